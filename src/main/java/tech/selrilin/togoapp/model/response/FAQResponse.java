/*
 * Gson response body mapping the faq JSON array to FAQSection entries.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.FAQSection;

public class FAQResponse {

    @Expose
    public ArrayList<FAQSection> faq;

}
