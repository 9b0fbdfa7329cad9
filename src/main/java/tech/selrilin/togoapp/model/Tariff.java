package tech.selrilin.togoapp.model;

import java.util.ArrayList;

/**
 * A tariff with its current prices; prices are in hundredths, times in seconds.
 */
public class Tariff {

    public int id;
    public String name;
    public Price current;
    /**
     * activationCost is in hundredths like the prices; freeBookTime is in seconds.
     */
    public int activationCost;
    public int freeBookTime;
    public ArrayList<Abonebent> abonements;

    /**
     * Prices per minute: d while driving, p while parked.
     */
    public static class Price {
        public int d;
        public int p;
    }
}
