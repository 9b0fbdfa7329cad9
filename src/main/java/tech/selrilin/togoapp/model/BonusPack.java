package tech.selrilin.togoapp.model;

/**
 * A pack of bonus for sale; bonus and cost are in hundredths.
 */
public class BonusPack {

    public int id;
    /**
     * bonus 50000 reads as 500.00 of bonus.
     */
    public int bonus;
    public int cost;
}
