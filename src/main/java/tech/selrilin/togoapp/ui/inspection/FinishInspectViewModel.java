/*
 * Links the finish screen to the repositories: exposes the current user and order, triggers car
 * refreshes, and turns a repository finish call into a LiveData of FinishResult. The three
 * dependencies are field-injected, so its methods only work after injection has run.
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
import tech.selrilin.togoapp.model.FinishRequestModel;
import tech.selrilin.togoapp.model.Order;
import tech.selrilin.togoapp.model.User;
import tech.selrilin.togoapp.model.response.FinishRentResponse;
import tech.selrilin.togoapp.ui.carinfo.FinishResult;

public class FinishInspectViewModel extends ViewModel {

    @Inject
    CarRepository carRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    LocationManager locationManager;

    public User getUser() {
        return userRepository.getCurUser().getValue();
    }

    public void updateCars() {
        carRepository.updateCars();
    }



    MutableLiveData<Order> getCurrentOrder(){
        return userRepository.currentOrder;
    }

    /**
     * Sends the finish request with the last known location, which must be present, and observes
     * the repository result forever. Success stores the returned user and wraps the report;
     * anything else is cast to Result.Error. The returned LiveData stays empty until the
     * repository answers.
     */
    public LiveData<FinishResult> finish(Integer id, FinishRequestModel reqModel) {
        MutableLiveData<FinishResult>result=new MutableLiveData<>();

        Location location=locationManager.getLastLocation().getValue();

        LiveData<Result<FinishRentResponse>>res=carRepository.finish(id,reqModel,location.getLatitude(),location.getLongitude());

        res.observeForever(r->{
            if(r instanceof Result.Success) {
                FinishRentResponse response=((Result.Success<FinishRentResponse>)r).getData();
                userRepository.setCurUser(response.user);

                result.setValue(new FinishResult(response.report));
            }
            else
            {
                result.setValue(new FinishResult((Result.Error)r));
            }
        });

        return result;
    }
}
