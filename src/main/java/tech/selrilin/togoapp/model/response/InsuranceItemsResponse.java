/*
 * Gson response body mapping the insuranceItems JSON array to a list of InsuranceItem.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.InsuranceItem;

public class InsuranceItemsResponse {

    @Expose
    public ArrayList<InsuranceItem> insuranceItems;

}
