package tech.selrilin.togoapp.model;

/**
 * A point of interest on the map; type picks its icon (bar, coffee, food, park, ...).
 */
public class Dot {

    /**
     * This is a plain string; a type outside the known set matches no icon.
     */
    public String type;
    public double lat;
    public double lon;
    public String name;
    public String description;
}
