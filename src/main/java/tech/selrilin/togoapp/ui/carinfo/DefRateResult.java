/*
 * Holds either the Rate from a successful lookup or the Result.Error; whichever constructor is
 * used, the other getter returns null.
 */
package tech.selrilin.togoapp.ui.carinfo;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.Rate;

public class DefRateResult {

    private Rate success;
    private Result.Error error;

    public DefRateResult(Result.Error error) {
        this.error = error;
    }

    public DefRateResult(Rate success) {
        this.success = success;
    }

    public Rate getSuccess() {
        return success;
    }

    public Result.Error getError() {
        return error;
    }
}
