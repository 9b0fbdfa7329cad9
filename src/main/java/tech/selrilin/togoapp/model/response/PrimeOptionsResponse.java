/*
 * Gson response body mapping the options JSON array to PrimeOption entries.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.PrimeOption;

public class PrimeOptionsResponse {

    @Expose
    public ArrayList<PrimeOption> options;

}
