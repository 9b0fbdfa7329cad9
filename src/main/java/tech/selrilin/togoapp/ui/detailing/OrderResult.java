/*
 * Holds the outcome of an order request for the detailing screen, either the OrderDetails on
 * success or a Result.Error on failure. Each constructor sets only its own field and leaves the
 * other null, and DetailingActivity checks both getters.
 */
package tech.selrilin.togoapp.ui.detailing;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.OrderDetails;

// результат запроса заказа для детализации
public class OrderResult {
    @Nullable
    private OrderDetails success;
    @Nullable
    private Result.Error error;

    public OrderResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public OrderResult(@Nullable OrderDetails success) {
        this.success = success;
    }

    @Nullable
    public OrderDetails getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
