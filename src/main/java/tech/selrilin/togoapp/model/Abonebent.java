package tech.selrilin.togoapp.model;

import java.io.Serializable;

/**
 * A subscription of a tariff; cost and overrunPrice (per km past prepaidKm) are in hundredths, an
 * overrunPrice of 0 means no distance limit.
 */
public class Abonebent implements Serializable {

    public int id;
    public String displayName;
    /**
     * cost 99900 reads as 999.00.
     */
    public int cost;
    public int overrunPrice;
    public int prepaidKm;
}
