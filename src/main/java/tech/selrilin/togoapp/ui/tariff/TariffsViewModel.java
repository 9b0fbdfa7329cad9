/*
 * Loads tariffs for a car through the injected CarRepository and republishes each outcome as a
 * TariffsResult in tariffsResult, which the screen observes. carRepository must be injected before
 * getTariffs is called.
 */
package tech.selrilin.togoapp.ui.tariff;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.CarRepository;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.TariffsResponse;

public class TariffsViewModel extends ViewModel {
    @Inject
    public CarRepository carRepository;

    private MutableLiveData<TariffsResult> tariffsResult = new MutableLiveData<>();

    public MutableLiveData<TariffsResult> getTariffsResult() {
        return tariffsResult;
    }

    public void getTariffs(int carId) {
        LiveData<Result<TariffsResponse>> response = carRepository.getTariffs(carId);
        // observeForever keeps receiving updates regardless of any lifecycle; every result that is
        // not Result.Success is cast to Result.Error.
        response.observeForever(result -> {
            if (result instanceof Result.Success) {
                TariffsResponse tariffs = ((Result.Success<TariffsResponse>) result).getData();
                tariffsResult.setValue(new TariffsResult(tariffs));
            } else {
                tariffsResult.setValue(new TariffsResult((Result.Error) result));
            }
        });
    }

}
