/*
 * Gson response body whose orders JSON array is read into a list of HistoryItem entries.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.HistoryItem;

public class HistoryResponse {

    @Expose
    public ArrayList<HistoryItem> orders;

}
