/*
 * Gson response body mapping the dots JSON array to a list of Dot.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.Dot;

public class DotsResponse {

    @Expose
    public ArrayList<Dot> dots;

}
