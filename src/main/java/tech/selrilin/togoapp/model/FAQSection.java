package tech.selrilin.togoapp.model;

import java.util.ArrayList;

/**
 * A titled group of questions and answers.
 */
public class FAQSection {

    /**
     * Gson maps fields by name here, so the snake_case name must match the JSON key.
     */
    public String section_title;
    public ArrayList<Item> list;

    /**
     * The class is static, so an Item can be created without a FAQSection.
     */
    public static class Item {
        public String q;
        public String a;
    }
}
