package tech.selrilin.togoapp.model;

import java.util.Date;
import java.util.List;

/**
 * A long-term rent order as the client fills it in.
 */
public class PrimeRentModel {

    public int carModelId;
    public List<Integer> options;
    /**
     * Both are java.util.Date and carry a time of day as well as the date.
     */
    public Date startDate;
    public Date finishDate;
    public String deliveryAddr;
}
