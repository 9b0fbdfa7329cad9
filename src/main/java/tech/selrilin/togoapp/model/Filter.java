package tech.selrilin.togoapp.model;

import java.util.ArrayList;

/**
 * What the map shows: cars of models not disabled with at least minFuel, the zones and the dots.
 */
public class Filter {

    /**
     * The initial values show everything: an empty list, minFuel 0 and every layer on.
     */
    public ArrayList<Integer> disabledModels = new ArrayList<>();
    public int minFuel;
    public boolean driveZoneEnabled = true;
    public boolean finishZoneEnabled = true;
    public boolean dotsEnabled = true;
}
