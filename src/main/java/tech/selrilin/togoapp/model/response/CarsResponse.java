/*
 * Gson response body mapping the cars JSON array to a list of Car.
 */
package tech.selrilin.togoapp.model.response;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

import tech.selrilin.togoapp.model.Car;

public class CarsResponse {

    @Expose
    public ArrayList<Car> cars;

}
