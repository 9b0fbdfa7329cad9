package tech.selrilin.togoapp.model;

import java.util.ArrayList;

/**
 * A map zone; colours are "#RRGGBB", opacities 0..1.
 */
public class Zone {

    /**
     * Vertices in order. The containment test joins the last vertex back to the first, so the ring
     * needs no repeated point.
     */
    public ArrayList<Point> polygon;
    public String fillColor;
    public double fillOpacity;
    public String strokeColor;
    public double strokeOpacity;
}
