package tech.selrilin.togoapp.model;

import java.io.Serializable;

/**
 * A vehicle model; its id also names the model's picture.
 */
public class Model implements Serializable {

    /**
     * The same id is passed as modelId to getCarImage.
     */
    public int id;
    public String brand;
    public String model;
}
