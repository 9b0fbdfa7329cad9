/*
 * Gson response body mapping the models JSON array to a list of Model.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.Model;

public class ModelsResponse {

    @Expose
    public ArrayList<Model> models;

}
