/*
 * Supplies the detailing screen with an order and a car picture, using a UserRepository and an
 * ImageManager that must be injected before either method is called. getOrder turns the
 * repository's Result into an OrderResult, and getCarImage passes the image request straight
 * through.
 */
package tech.selrilin.togoapp.ui.detailing;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.ImageManager;
import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.response.OrderResponse;

// модель представления детализации заказа
public class DetailingViewModel extends ViewModel {

    @Inject
    UserRepository userRepository;

    @Inject
    ImageManager imageManager;

    // запрос заказа с сервера
    public LiveData<OrderResult> getOrder(Integer orderId) {
        // Each call makes a new LiveData; observeForever feeds the repository result into it
        // without a lifecycle owner, and the last value set reaches the activity once it observes.
        MutableLiveData<OrderResult> liveOrderResult = new MutableLiveData<>();
        userRepository.getOrder(orderId).observeForever(result -> {
            if (result instanceof Result.Success) {
                Result.Success<OrderResponse> success = (Result.Success<OrderResponse>) result;
                OrderResponse order = success.getData();
                // Success unwraps the OrderDetails inside the response; any other result is cast
                // to Result.Error, so a different Result subtype would throw ClassCastException.
                liveOrderResult.setValue(new OrderResult(order.order));
            } else {
                liveOrderResult.setValue(new OrderResult((Result.Error) result));
            }
        });
        return liveOrderResult;
    }

    // получаем фотографию машины
    LiveData<Bitmap> getCarImage(int modelId) {
        return imageManager.getCarImage(modelId);
    }

}
