/*
 * Gson response body mapping the tariffs JSON array to a list of Tariff.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.Tariff;

public class TariffsResponse {

    @Expose
    public ArrayList<Tariff> tariffs;

}
