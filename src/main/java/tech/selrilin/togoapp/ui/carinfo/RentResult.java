/*
 * Carries the outcome of a rent request: each constructor fills just one of a success flag or an
 * error and leaves the other null, so callers test which getter is non-null.
 */
package tech.selrilin.togoapp.ui.carinfo;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;

// результат аренды
public class RentResult {
    @Nullable
    private Boolean success;
    @Nullable
    private Result.Error error;

    public RentResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public RentResult(@Nullable Boolean success) {
        this.success = success;
    }

    @Nullable
    public Boolean getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
