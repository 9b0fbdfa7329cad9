/*
 * Gson response body wrapping one Insurance object under the key insurance.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import tech.selrilin.togoapp.model.Insurance;

public class InsuranceResponse {

    @Expose
    public Insurance insurance;

}
