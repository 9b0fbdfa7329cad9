/*
 * Gson response body mapping the cities JSON array to a list of PrimeCity.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.PrimeCity;

public class PrimeCitiesResponse {

    @Expose
    public ArrayList<PrimeCity> cities;

}
