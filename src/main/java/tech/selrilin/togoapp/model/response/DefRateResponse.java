/*
 * Gson response body whose perminute field holds a single Rate.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import tech.selrilin.togoapp.model.Rate;

public class DefRateResponse {

    @Expose
    public Rate perminute;
}
