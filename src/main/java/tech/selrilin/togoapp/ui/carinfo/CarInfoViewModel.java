/*
 * Turns each car action into a call on CarRepository or UserRepository, observes the returned
 * LiveData of Result, and converts Success or Error into a result object posted to a LiveData the
 * view can watch. Successful rent steps (book, inspect, initDrive, drive, park, finish) also pass
 * the returned User to UserRepository.setCurUser. book, inspect, drive and park share rentResult;
 * beep, light and unlock share beepResult; initDrive and signDogovor return a fresh LiveData per
 * call instead. Dependencies arrive by field injection, so they must be set before any method
 * runs.
 */
package tech.selrilin.togoapp.ui.carinfo;

import android.graphics.Bitmap;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.Car;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.RentRequestModel;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.DefRateResponse;
import tech.selrilin.togoapp.model.response.FinishRentResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;

import timber.log.Timber;

public class CarInfoViewModel extends ViewModel {

    /**
     * These four fields are package-private so CarInfoViewModel_MembersInjector can assign them
     * directly.
     */
    @Inject
    UserRepository userRepository;
    @Inject
    CarRepository carRepository;
    @Inject
    ImageManager imageManager;
    @Inject
    LocationManager locationManager;

    /**
     * Shared by book, inspect, drive and park, so an observer cannot tell which of them produced a
     * given value.
     */
    private MutableLiveData<RentResult> rentResult = new MutableLiveData<>();
    /**
     * Named for beep but also fed by light and unlock; each posts a RentResult built from the
     * Boolean the repository returns.
     */
    private MutableLiveData<RentResult> beepResult = new MutableLiveData<>();
    /**
     * Filled only by getDefRate, with the perminute Rate or the error.
     */
    private MutableLiveData<DefRateResult> defRateResult = new MutableLiveData<>();
    /**
     * Filled only by finish, with the Report or the error.
     */
    private MutableLiveData<FinishResult> finishResult = new MutableLiveData<>();

    /**
     * Returns the repository's own LiveData object, so setting null on it, as book and initDrive
     * do, clears it for every observer.
     */
    MutableLiveData<Car> getCurrentShowCar() {
        return carRepository.currentShowCar;
    }

    MutableLiveData<RentResult> getRentResult() {
        return rentResult;
    }

    MutableLiveData<RentResult> getBeepResult() {
        return beepResult;
    }

    MutableLiveData<DefRateResult> getDefRateResult() {
        return defRateResult;
    }

    MutableLiveData<FinishResult> getFinishResult() {
        return finishResult;
    }

    /**
     * Returns a snapshot value, not a LiveData, so callers see no later updates to the user.
     */
    public User getUser() {
        return userRepository.getCurUser().getValue();
    }

    MutableLiveData<Order> getCurrentOrder() {
        return userRepository.currentOrder;
    }

    public void updateUserInfo() {
        userRepository.updateUserInfo();
    }

    public void updateCars() {
        carRepository.updateCars();
    }

    /**
     * Reads the last location synchronously and sends it with the three ids; on success it clears
     * currentShowCar, turns observer mode off on CarRepository, stores the returned user and posts
     * RentResult(true); any result that is not Success is cast to Result.Error and posted instead.
     */
    void book(Integer carId, Integer tarifId, Integer rateId) {
        Location location = locationManager.getLastLocation().getValue();

        carRepository.book(carId, tarifId, rateId, location.getLatitude(), location.getLongitude()).observeForever(result -> {
            if (result instanceof Result.Success) {
                UserInfoResponse response = ((Result.Success<UserInfoResponse>) result).getData();

                carRepository.currentShowCar.setValue(null);
                Timber.d("observer mode 3");
                carRepository.setObserverMode(false);
                userRepository.setCurUser(response.user);

                rentResult.setValue(new RentResult(true));
            } else {
                rentResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Same success handling as drive and park: store the user and post to rentResult; unlike book,
     * currentShowCar is left as is.
     */
    void inspect() {
        carRepository.inspect().observeForever(result -> {
            if (result instanceof Result.Success) {
                UserInfoResponse response = ((Result.Success<UserInfoResponse>) result).getData();

                userRepository.setCurUser(response.user);
                rentResult.setValue(new RentResult(true));
            } else {
                rentResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Unlike book, posts to a LiveData created per call and returned, so each caller observes only
     * its own outcome; on success it clears currentShowCar and stores the returned user.
     */
    public LiveData<RentResult> initDrive(Integer orderId, RentRequestModel model) {
        MutableLiveData<RentResult> result = new MutableLiveData<>();
        carRepository.initDrive(orderId, model).observeForever(res -> {
            if (res instanceof Result.Success) {
                UserInfoResponse response = ((Result.Success<UserInfoResponse>) res).getData();

                carRepository.currentShowCar.setValue(null);

                userRepository.setCurUser(response.user);

                result.setValue(new RentResult(true));
            } else {
                result.setValue(new RentResult(((Result.Error) res)));
            }
        });
        return result;
    }

    /**
     * The second argument to finish is always passed as null here, and so are the coordinates
     * while no location is known.
     */
    public void finish(Integer orderId) {
        Location location = locationManager.getLastLocation().getValue();
        // On success the Report goes to finishResult and the client User to UserRepository; a
        // failure posts the Result.Error to finishResult instead.
        carRepository.finish(orderId, null, location == null ? null : location.getLatitude(), location == null ? null : location.getLongitude()).observeForever(result -> {
            if (result instanceof Result.Success) {
                FinishRentResponse response = ((Result.Success<FinishRentResponse>) result).getData();

                userRepository.setCurUser(response.user);
                finishResult.setValue(new FinishResult(response.report));
            } else {
                finishResult.setValue(new FinishResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Posts to the shared rentResult, so its success value looks the same as one from book,
     * inspect or park.
     */
    public void drive(Integer orderId) {
        carRepository.drive(orderId).observeForever(result -> {
            if(result instanceof Result.Success) {
                UserInfoResponse response = ((Result.Success<UserInfoResponse>) result).getData();

                userRepository.setCurUser(response.user);

                rentResult.setValue(new RentResult(true));
            } else {
                rentResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Same flow as drive; only the repository call differs.
     */
    public void park(Integer orderId) {
        carRepository.park(orderId).observeForever(result -> {
            if(result instanceof Result.Success) {
                UserInfoResponse response = ((Result.Success<UserInfoResponse>) result).getData();

                userRepository.setCurUser(response.user);

                rentResult.setValue(new RentResult(true));
            } else {
                rentResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Unwraps DefRateResponse.perminute, so observers of defRateResult get the Rate itself or the
     * error.
     */
    void getDefRate(int carId) {
        carRepository.getDefRate(carId).observeForever(result -> {
            if(result instanceof Result.Success) {
                DefRateResponse response = ((Result.Success<DefRateResponse>) result).getData();

                defRateResult.setValue(new DefRateResult(response.perminute));
            } else {
                defRateResult.setValue(new DefRateResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Success carries no data here: only RentResult(true) is posted to a per-call LiveData, and
     * the current user is not refreshed.
     */
    public LiveData<RentResult> signDogovor() {
        MutableLiveData<RentResult> result = new MutableLiveData<>();
        userRepository.signDogovor().observeForever(res -> {
            if(res instanceof Result.Success) {
                result.setValue(new RentResult(true));
            } else {
                result.setValue(new RentResult(((Result.Error) res)));
            }
        });
        return result;
    }

    /**
     * The repository's Boolean goes straight into RentResult, so a Success holding false still
     * posts a result built from false.
     */
    void beep(Integer carId) {
        carRepository.beep(carId).observeForever(result -> {
            if(result instanceof Result.Success) {
                Boolean success = ((Result.Success<Boolean>) result).getData();

                beepResult.setValue(new RentResult(success));
            } else {
                beepResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Shares beepResult with beep and unlock, so the latest of the three replaces any earlier
     * value there.
     */
    void light(Integer carId) {
        carRepository.light(carId).observeForever(result -> {
            if(result instanceof Result.Success) {
                Boolean success = ((Result.Success<Boolean>) result).getData();

                beepResult.setValue(new RentResult(success));
            } else {
                beepResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Same flow as beep and light, with CarRepository.unlock.
     */
    void unlock(Integer carId) {
        carRepository.unlock(carId).observeForever(result -> {
            if(result instanceof Result.Success) {
                Boolean success = ((Result.Success<Boolean>) result).getData();

                beepResult.setValue(new RentResult(success));
            } else {
                beepResult.setValue(new RentResult(((Result.Error) result)));
            }
        });
    }

    /**
     * Passes straight through to ImageManager and takes a model id, not a car id.
     */
    LiveData<Bitmap> getCarImage(int modelId) {
        return imageManager.getCarImage(modelId);
    }

}
