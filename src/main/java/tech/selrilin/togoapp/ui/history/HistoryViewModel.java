/*
 * Holds the history screen's state across configuration changes. updateHistory observes the
 * repository's history, reverses it, stores it as lastHistoryView and publishes a success or an
 * error HistoryResult through a LiveData. getOrder wraps a single order lookup in a fresh LiveData
 * for each call. userRepository must be injected before either method is called.
 */
package tech.selrilin.togoapp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.data.UserRepository;
import tech.selrilin.togoapp.model.HistoryItem;
import tech.selrilin.togoapp.model.response.HistoryResponse;
import tech.selrilin.togoapp.model.response.OrderResponse;
import tech.selrilin.togoapp.ui.detailing.OrderResult;

public class HistoryViewModel extends ViewModel {

    @Inject
    UserRepository userRepository;

    private MutableLiveData<HistoryResult> historyResult = new MutableLiveData<>();

    private HistoryView lastHistoryView = new HistoryView();

    public HistoryViewModel() {
    }

    public HistoryView getLastHistoryView() {
        return this.lastHistoryView;
    }

    /**
     * The result is exposed as mutable so the fragment can clear an error in onStop.
     */
    public MutableLiveData<HistoryResult> getHistoryResult() {
        return historyResult;
    }

    /**
     * Each call returns a new LiveData that is fed by a forever-observer on the repository's
     * result.
     */
    public LiveData<OrderResult> getOrder(Integer orderId) {
        MutableLiveData<OrderResult> orderResult = new MutableLiveData<>();
        this.userRepository.getOrder(orderId).observeForever(result -> {
            if (result instanceof Result.Success) {
                OrderResponse orderResponse = ((Result.Success<OrderResponse>) result).getData();
                OrderResult viewResult = new OrderResult(orderResponse.order);
                orderResult.setValue(viewResult);

            } else {
                // Any result that is not a success is cast to Result.Error; another type would
                // throw ClassCastException.
                orderResult.setValue(new OrderResult(((Result.Error) result)));
            }
        });
        return orderResult;
    }

    public void updateHistory() {

        // Each call registers another forever-observer on the repository's LiveData; nothing in
        // this class removes it.
        this.userRepository.getHistory().observeForever(result -> {
            if (result instanceof Result.Success) {
                HistoryResponse history = ((Result.Success<HistoryResponse>) result).getData();
                ArrayList<HistoryItem> orders = history.orders;
                // The repository's list is reversed in place, not copied.
                Collections.reverse(orders);
                this.lastHistoryView = new HistoryView(orders);


                HistoryResult viewResult = new HistoryResult(this.lastHistoryView);
                historyResult.setValue(viewResult);

            } else {
                // On error, lastHistoryView keeps the last successful history.
                historyResult.setValue(new HistoryResult(((Result.Error) result)));
            }
        });
    }
}
