package tech.selrilin.togoapp.model;

import java.io.Serializable;

/**
 * A message shown once at start; color is "#RRGGBB".
 */
public class StartMessage implements Serializable {

    public String id;
    public String title;
    public String text;
    /**
     * For example, "#FF0000" is red; the value has no alpha part.
     */
    public String color;
}
