/*
 * Turns each DataManager call into a LiveData of Result through ResultCallback, so every reply is
 * delivered on the main thread. Screens share the car list, the current order's car and three
 * lists whose reloads reuse one LiveData: the dots, the zones and the Prime cities. Whoever
 * observes an earlier call to one of those three also sees every later reload, failures included.
 * The other rent and lookup calls each return a new LiveData that only their caller holds, while
 * UserRepository alone writes the current order's car so that it stays in step with the order it
 * shows.
 */
package tech.selrilin.togoapp.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;

import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.FinishRequestModel;
import tech.selrilin.togoapp.model.PrimeRentModel;
import tech.selrilin.togoapp.model.RentRequestModel;
import tech.selrilin.togoapp.model.response.DefRateResponse;
import tech.selrilin.togoapp.model.response.DotsResponse;
import tech.selrilin.togoapp.model.response.FinishRentResponse;
import tech.selrilin.togoapp.model.response.GeoZonesResponse;
import tech.selrilin.togoapp.model.response.ModelsResponse;
import tech.selrilin.togoapp.model.response.PrimeCitiesResponse;
import tech.selrilin.togoapp.model.response.PrimeModelsResponse;
import tech.selrilin.togoapp.model.response.PrimeOptionsResponse;
import tech.selrilin.togoapp.model.response.TariffsResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;

/**
 * The cars and the rent actions. The car list, the shown car, the current order's car, the dots,
 * the zones and the Prime cities are shared by every screen; each reload sets the same LiveData.
 * Each rent action answers on a LiveData of its own. Must be used on the main thread.
 */
@Singleton
public class CarRepository {

    private final DataManager dataManager;

    /**
     * The car whose card is open, or null.
     */
    public MutableLiveData<Car> currentShowCar = new MutableLiveData<>();

    /**
     * Holds no value until the first successful updateCars, so observers added before then get
     * nothing.
     */
    private final MutableLiveData<ArrayList<Car>> cars = new MutableLiveData<>();
    private final MutableLiveData<Car> currentOrderCar = new MutableLiveData<>();
    private final MutableLiveData<Result<DotsResponse>> dots = new MutableLiveData<>();
    private final MutableLiveData<Result<GeoZonesResponse>> geoZones = new MutableLiveData<>();
    private final MutableLiveData<Result<PrimeCitiesResponse>> primeCities = new MutableLiveData<>();

    /**
     * True while the client only looks at cars on the map.
     */
    private Boolean observerMode = false;

    @Inject
    public CarRepository(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public LiveData<ArrayList<Car>> getCars() {
        return cars;
    }

    /**
     * Reloads the car list; a failed load keeps the last list.
     */
    public void updateCars() {
        // The Result LiveData that load returns is dropped, so no caller hears of a failure and
        // the list changes only through the success consumer; whatever response.cars holds, null
        // included, replaces the list.
        ResultCallback.load(dataManager.getCars(), response -> cars.setValue(response.cars));
    }

    public LiveData<Car> getCurrentOrderCar() {
        return currentOrderCar;
    }

    /**
     * Set by UserRepository whenever the client's current order changes.
     */
    void setCurrentOrderCar(Car car) {
        // setValue dispatches at once to active observers and must run on the main thread;
        // setCurUser calls it from the reply callbacks, which run there.
        currentOrderCar.setValue(car);
    }

    public void setObserverMode(Boolean observerMode) {
        this.observerMode = observerMode;
    }

    public Boolean getObserverMode() {
        return observerMode;
    }

    public LiveData<Result<UserInfoResponse>> book(Integer carId, Integer tarifId, Integer rateId, double lat, double lon) {
        return ResultCallback.load(dataManager.book(carId, tarifId, rateId, lat, lon));
    }

    public LiveData<Result<UserInfoResponse>> inspect() {
        return ResultCallback.load(dataManager.inspect());
    }

    public LiveData<Result<UserInfoResponse>> initDrive(Integer orderId, RentRequestModel model) {
        return ResultCallback.load(dataManager.initDrive(orderId, model));
    }

    public LiveData<Result<FinishRentResponse>> finish(Integer orderId, FinishRequestModel model, Double lat, Double lon) {
        return ResultCallback.load(dataManager.finish(orderId, model, lat, lon));
    }

    public LiveData<Result<UserInfoResponse>> drive(Integer orderId) {
        return ResultCallback.load(dataManager.drive(orderId));
    }

    public LiveData<Result<UserInfoResponse>> park(Integer orderId) {
        return ResultCallback.load(dataManager.park(orderId));
    }

    public LiveData<Result<DefRateResponse>> getDefRate(int carId) {
        return ResultCallback.load(dataManager.getDefRate(carId));
    }

    /**
     * Answers Success(false) when the server replied but the car did not carry the command out,
     * and an Error only when the call or the parsing failed.
     */
    public LiveData<Result<Boolean>> beep(Integer carId) {
        return command(dataManager.beep(carId));
    }

    public LiveData<Result<Boolean>> light(Integer carId) {
        return command(dataManager.light(carId));
    }

    public LiveData<Result<Boolean>> unlock(Integer carId) {
        return command(dataManager.unlock(carId));
    }

    public LiveData<Result<ModelsResponse>> getModels() {
        return ResultCallback.load(dataManager.getModels());
    }

    public LiveData<Result<TariffsResponse>> getTariffs(int carId) {
        return ResultCallback.load(dataManager.getTariffs(carId));
    }

    public LiveData<Result<DotsResponse>> getDots() {
        // Passes the shared dots field as the target, so each call returns the same object, and an
        // error replaces an earlier Success for all its observers.
        return ResultCallback.load(dataManager.getDots(), dots, null);
    }

    public LiveData<Result<GeoZonesResponse>> getGeoZones() {
        return ResultCallback.load(dataManager.getGeoZones(), geoZones, null);
    }

    public LiveData<Result<PrimeModelsResponse>> getPrimeModels(int cityId) {
        return ResultCallback.load(dataManager.getPrimeModels(cityId));
    }

    public LiveData<Result<PrimeCitiesResponse>> getPrimeCities() {
        // The same shared-target pattern as getDots, on primeCities.
        return ResultCallback.load(dataManager.getPrimeCities(), primeCities, null);
    }

    public LiveData<Result<PrimeOptionsResponse>> getPrimeOptions(int modelId) {
        return ResultCallback.load(dataManager.getPrimeOptions(modelId));
    }

    public LiveData<Result<ResponseBody>> startPrimeRent(PrimeRentModel model) {
        return ResultCallback.load(dataManager.startPrimeRent(model));
    }

    /**
     * A car command answers {"success": true|false}: whether the car carried it out.
     */
    @SuppressWarnings("unchecked")
    private static LiveData<Result<Boolean>> command(Call<ResponseBody> call) {
        // The call is enqueued at once, but Transformations.map runs the function below on the
        // main thread, and only while the returned LiveData has an active observer.
        return Transformations.map(ResultCallback.load(call), result -> {
            // Result.Error is a raw subtype of Result, so the same error object passes through
            // unchanged as a Result<Boolean>.
            if (!(result instanceof Result.Success)) return (Result.Error) result;
            try {
                ResponseBody body = ((Result.Success<ResponseBody>) result).getData();
                // body.string() reads and closes the body, so it can be read just this once.
                // Example: {"success": false} gives Success(false), while {"ok": true} has no
                // success key, so get returns null and the next call throws, which the catch turns
                // into code -2.
                return new Result.Success<>(JsonParser.parseString(body.string())
                        .getAsJsonObject().get("success").getAsBoolean());
            } catch (IOException | RuntimeException e) {
                // Covers a failed read, text that is not JSON, a top level that is not an object
                // and a missing success key.
                return ResultCallback.incorrectDataError();
            }
        });
    }
}
