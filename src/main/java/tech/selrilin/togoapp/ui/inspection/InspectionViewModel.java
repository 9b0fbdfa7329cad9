/*
 * Connects the inspection screen to the car and user repositories. initDrive and finish each start
 * a repository call and return a fresh LiveData. On success it first stores the returned user in
 * the user repository, then emits a result built from the response; otherwise it emits the error.
 * The three repository fields are set by injection, which must run before any method here is
 * called.
 */
package tech.selrilin.togoapp.ui.inspection;

import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.LocationManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.RentRequestModel;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.FinishRentResponse;
import tech.selrilin.togoapp.model.response.UserInfoResponse;
import tech.selrilin.togoapp.ui.carinfo.FinishResult;
import tech.selrilin.togoapp.ui.carinfo.RentResult;

public class InspectionViewModel extends ViewModel {

    @Inject
    CarRepository carRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    LocationManager locationManager;

    public User getUser(){
        return userRepository.getCurUser().getValue();
    }

    public void updateCars(){
        carRepository.updateCars();
    }

    /**
     * Hands out the repository's own LiveData, so the activity reads the same shared order value.
     */
    MutableLiveData<Order> getCurrentOrder(){
        return userRepository.currentOrder;
    }

    public LiveData<RentResult> initDrive(Integer orderId, RentRequestModel requestModel) {
        MutableLiveData<RentResult> result = new MutableLiveData<>();
        // observeForever has no lifecycle owner, so every emission of the repository call is
        // turned into a result; any outcome that is not a Success is cast to Result.Error.
        carRepository.initDrive(orderId, requestModel).observeForever(initResult ->{
            if(initResult instanceof Result.Success) {
                UserInfoResponse data = (UserInfoResponse) ((Result.Success<?>) initResult).getData();
                userRepository.setCurUser(data.user);
                result.setValue(new RentResult(true));
            }else{
                result.setValue(new RentResult((Result.Error)initResult));
            }
        });
        return result;
    }

    public LiveData<FinishResult> finish(Integer orderId) {
        MutableLiveData<FinishResult> result = new MutableLiveData<>();

        // Without a known location yet the coordinates are sent as null.
        Location loc = locationManager.getLastLocation().getValue();

        // The location is read once, when finish is called; the second argument is always null
        // here.
        carRepository.finish(orderId, null, loc == null ? null : loc.getLatitude(), loc == null ? null : loc.getLongitude()).observeForever(finishResult ->{
            if(finishResult instanceof Result.Success) {
                FinishRentResponse response = (FinishRentResponse) ((Result.Success<?>) finishResult).getData();
                userRepository.setCurUser(response.user);
                result.setValue(new FinishResult(response.report));
            }else{
                result.setValue(new FinishResult((Result.Error)finishResult));
            }
        });
        return result;
    }
}
