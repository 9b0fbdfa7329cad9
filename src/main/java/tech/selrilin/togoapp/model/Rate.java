package tech.selrilin.togoapp.model;

import java.io.Serializable;

/**
 * Per-minute prices of a tariff, in hundredths.
 */
public class Rate implements Serializable {

    public int id;
    public String displayName;
    /**
     * drive 1000 reads as 10.00 per minute, so a 30-minute drive costs 300.00.
     */
    public int drive;
    public int park;
    public int activationCost;
}
