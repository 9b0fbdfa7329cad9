/*
 * Holds a latitude and a longitude; the longitude field is lng, where Car and Dot use lon.
 */
package tech.selrilin.togoapp.model;

public class Point {

    public double lat;
    public double lng;
}
