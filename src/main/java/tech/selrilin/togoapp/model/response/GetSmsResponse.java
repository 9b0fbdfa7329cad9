/*
 * Serializable response with a boolean success flag and an int timeForNewCode read from JSON.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class GetSmsResponse implements Serializable {

    @Expose
    public boolean isSuccess;

    @Expose
    public int timeForNewCode;
}
