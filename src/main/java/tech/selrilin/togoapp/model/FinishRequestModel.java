package tech.selrilin.togoapp.model;

import java.io.File;
import java.util.ArrayList;

/**
 * The photos taken when a rent is finished.
 */
public class FinishRequestModel {

    /**
     * Gson leaves this null when the key is absent.
     */
    public ArrayList<File> damages;
}
