/*
 * Wraps a tariff load outcome for the UI: each constructor sets one field and leaves the other
 * null, so callers test getSuccess and getError for null to tell which happened.
 */
package tech.selrilin.togoapp.ui.tariff;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.TariffsResponse;

public class TariffsResult {
    @Nullable
    private TariffsResponse success;
    @Nullable
    private Result.Error error;

    public TariffsResult(Result.Error error) {
        this.error = error;
    }

    public TariffsResult(TariffsResponse result) {
        this.success = result;
    }

    @Nullable
    public TariffsResponse getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }

}
