package tech.selrilin.togoapp.model;

/**
 * A bound bank card; digits is the masked number ("1234********5678"), main is 1 for the main
 * card.
 */
public class BankCard {

    public int id;
    public String digits;
    /**
     * This is an int, not a boolean: test main == 1.
     */
    public int main;
}
