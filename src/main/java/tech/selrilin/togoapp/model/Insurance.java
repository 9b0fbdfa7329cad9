package tech.selrilin.togoapp.model;

/**
 * The client's insurance: active and prolongation are 1 or 0.
 */
public class Insurance {

    /**
     * These are ints, not booleans: test active == 1.
     */
    public int active;
    public int prolongation;
}
