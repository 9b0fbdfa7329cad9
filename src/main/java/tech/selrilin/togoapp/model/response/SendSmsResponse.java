/*
 * Serializable response whose JSON key client is mapped by Gson onto the User field user.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import tech.selrilin.togoapp.model.User;

public class SendSmsResponse implements Serializable {

    @SerializedName("client")
    public User user;

}
