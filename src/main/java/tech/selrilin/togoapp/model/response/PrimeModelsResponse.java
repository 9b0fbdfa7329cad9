/*
 * Gson response body mapping the models JSON array to a list of PrimeModel.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.PrimeModel;

public class PrimeModelsResponse {

    @Expose
    public ArrayList<PrimeModel> models;

}
