package tech.selrilin.togoapp.model;

/**
 * A city where long-term rent is offered.
 */
public class PrimeCity {

    public int id;
    public String name;

    /**
     * With no no-arg constructor, Gson creates instances without running this one.
     */
    public PrimeCity(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
