/*
 * Serializable response read by CarInfoViewModel.finish: the JSON key client fills user, and
 * report carries the Report object.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tech.selrilin.togoapp.model.Report;
import tech.selrilin.togoapp.model.User;

public class FinishRentResponse implements Serializable {

    @SerializedName("client")
    public User user;

    @Expose
    public Report report;

}
