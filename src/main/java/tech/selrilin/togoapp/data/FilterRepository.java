/*
 * Keeps the car filter and a live list of the cars that pass it. The constructor loads any saved
 * filter, then observes CarRepository's car list forever, so each new list is filtered and
 * published to filteredCars. setFilter swaps the filter, refilters the list CarRepository already
 * holds and saves the filter. LiveData needs observeForever and setValue on the main thread.
 */
package tech.selrilin.togoapp.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.Filter;

public class FilterRepository {
    private static final String TAG = "FilterRepository";
    private DataManager dataManager;
    private Filter filter = new Filter();

    private Result connectionError = new Result.Error(-1, "Не удалось подключиться к серверу");
    private Result incorrectDataError = new Result.Error(-2,  "Получены некорректные данные");
    private MutableLiveData<ArrayList<Car>> filteredCars;
    private CarRepository carRepository;
    @Inject
    public FilterRepository(DataManager dataManager, CarRepository carRepository) {
        this.dataManager = dataManager;
        this.filteredCars = new MutableLiveData<>();
        this.carRepository = carRepository;
        // A saved filter replaces the default, before the observer below filters a car list that
        // is already loaded.
        if (dataManager.getFilterLocal() != null)
            filter = dataManager.getFilterLocal();
        // The observer is never removed, so this repository keeps filtering for as long as
        // CarRepository's LiveData lives.
        carRepository.getCars().observeForever(this::filter);
    }

    public Filter getFilter() {
        return filter;
    }

    // Keeps cars whose model is not disabled and whose fuel is at least the filter's minimum
    private void filter(ArrayList<Car> cars) {
        if (cars == null ) return;

        ArrayList<Car> filteredCars  = new ArrayList<>();
        for (Car car: cars
             ) {
            if (filter.disabledModels.contains(car.model.id)) continue;
            // For example, with minFuel 20 a car at 15 is dropped and one at 20 is kept.
            if (filter.minFuel > car.fuel) continue;
            filteredCars.add(car);
        }
        this.filteredCars.setValue(filteredCars);
    }


    public void setFilter(Filter filter) {
        this.filter = filter;
        // Before any car list arrives, getValue is null and filter returns early, so the new
        // filter takes effect with the next list.
        filter(carRepository.getCars().getValue());
        dataManager.saveFilterLocal(filter);
    }


    public MutableLiveData<ArrayList<Car>> getFilteredCars() {
        return filteredCars;
    }

    private void logResponse(Response response) {
        Log.d(TAG, "logResponse: " + response.toString());
    }

    private tech.selrilin.togoapp.model.Error getError(ResponseBody errorBody) {
        return new Gson().fromJson(errorBody.charStream(), tech.selrilin.togoapp.model.Error.class);
    }
}
