package tech.selrilin.togoapp.model;

import java.io.Serializable;

/**
 * The report of a finished ride: totalCost in hundredths, duration in seconds, mileage in km.
 */
public class Report implements Serializable {

    public int totalCost;
    /**
     * duration 3600 is one hour.
     */
    public int duration;
    public double mileage;
}
