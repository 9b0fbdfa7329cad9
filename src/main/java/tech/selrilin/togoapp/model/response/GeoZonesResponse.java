/*
 * Gson response body carrying two zone lists, driveZones and finishZones, each read from its own
 * JSON key.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.Zone;

public class GeoZonesResponse {

    @Expose
    public ArrayList<Zone> driveZones;

    @Expose
    public ArrayList<Zone> finishZones;

}
