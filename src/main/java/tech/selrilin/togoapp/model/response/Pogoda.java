/*
 * Gson bean with three string fields, temp, fon and icon, each bound to the JSON key of the same
 * name and reached through plain getters and setters.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pogoda {

    @SerializedName("temp")
    @Expose
    private String temp;
    @SerializedName("fon")
    @Expose
    private String fon;
    @SerializedName("icon")
    @Expose
    private String icon;

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getFon() {
        return fon;
    }

    public void setFon(String fon) {
        this.fon = fon;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
