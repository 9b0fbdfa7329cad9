package tech.selrilin.togoapp.model;

import java.io.File;
import java.util.ArrayList;

/**
 * The inspection before a rent: photos of damages and a comment.
 */
public class RentRequestModel {

    /**
     * Gson leaves damages and comment null when their keys are absent.
     */
    public ArrayList<File> damages;
    public String comment;
}
