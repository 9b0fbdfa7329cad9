package tech.selrilin.togoapp.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The client as the server sends it (under the key "client" in the replies). Money (bonus, debit)
 * is in hundredths of the currency unit.
 */
public class User implements Serializable {

    /**
     * A client never fetched reaches the map as null; then the registration and document flags
     * keep their last values.
     */
    public int id;
    public String phone;
    public String email;
    public String name;
    public String surname;
    public String middleName;
    public int bonus;
    public int debit;
    /**
     * Only NEW sends a booking to registration and only NEED_DOCS to documents; every other status
     * books directly.
     */
    public UserStatus status;
    /**
     * Every rent the client has open; order is the one currently shown.
     */
    public ArrayList<Order> orders;
    public Order order;

    /**
     * JSON form: the lower-case name of the constant ("new", "no_authed", "need_docs", "on_check",
     * "active", "blocked"). stringStatus is the label shown in the profile.
     */
    public enum UserStatus {
        /**
         * Gson maps each JSON value through its SerializedName, so an unknown value leaves status
         * null.
         */
        @SerializedName("no_authed")
        NO_AUTHED("Войдите в аккаунт"),
        @SerializedName("new")
        NEW("Новый"),
        @SerializedName("need_docs")
        NEED_DOCS("Нужны документы"),
        @SerializedName("on_check")
        ON_CHECK("На проверке"),
        @SerializedName("active")
        ACTIVE("Активный"),
        @SerializedName("blocked")
        BLOCKED("Заблокирован");

        public final String stringStatus;

        UserStatus(String stringStatus) {
            this.stringStatus = stringStatus;
        }
    }
}
