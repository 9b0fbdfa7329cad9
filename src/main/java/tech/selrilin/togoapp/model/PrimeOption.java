package tech.selrilin.togoapp.model;

/**
 * An extra of a long-term rent; cost in hundredths, per day unless payOnce is 1.
 */
public class PrimeOption {

    public int id;
    public String name;
    public int cost;
    /**
     * With cost 50000, payOnce 1 means 500.00 once; 0 means 500.00 per day.
     */
    public int payOnce;
}
