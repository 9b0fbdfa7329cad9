package tech.selrilin.togoapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A car model for long-term rent with its prices per day by rent length.
 */
public class PrimeModel implements Serializable {

    public int id;
    public String name;
    public ArrayList<Price> price;
    /**
     * These three are free text, shown as sent.
     */
    public String mileageIncluded;
    public String ageAndExp;
    public String transmissionType;

    /**
     * The price per day (in hundredths) for rents of start to end days, both included.
     */
    public static class Price implements Serializable {
        /**
         * With start 7, end 30 and price 200000, a 10-day rent costs 10 × 2000.00, which is
         * 20000.00.
         */
        public int start;
        public int end;
        public int price;
        public String name;
    }
}
