package tech.selrilin.togoapp.model;

import java.io.Serializable;

/**
 * A vehicle on the map; fuel is the charge or fuel level in percent.
 */
public class Car implements Serializable {

    public int id;
    public Model model;
    public String gosnomer;
    /**
     * Filter.minFuel is compared with this: a minFuel of 20 hides a car at 19.
     */
    public int fuel;
    public boolean ampp;
    public double lat;
    public double lon;
}
