/*
 * Gson response body whose bonusPacks JSON array is read into a list of BonusPack objects.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.BonusPack;

public class BonusPacksResponse {
    @Expose
    public ArrayList<BonusPack> bonusPacks;
}
