package tech.selrilin.togoapp.model;

/**
 * One row of the ride history; startTime is "yyyy-MM-dd HH:mm:ss", totalCost in hundredths.
 */
public class HistoryItem {

    /**
     * The fields are boxed: they are null when the key is absent, and unboxing them then throws.
     */
    public Integer id;
    public String startTime;
    public Integer totalCost;
    public OrderDetails order;
}
