package tech.selrilin.togoapp.model;

/**
 * An insurance for sale; cost in hundredths.
 */
public class InsuranceItem {

    public int id;
    public String name;
    /**
     * cost 30000 reads as 300.00.
     */
    public int cost;
}
