/*
 * Gson response body carrying the list of bank cards read from cards.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.BankCard;

public class BankCardsResponse {

    @Expose
    public ArrayList<BankCard> cards;

}
