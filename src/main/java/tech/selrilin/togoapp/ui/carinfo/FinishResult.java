/*
 * Holds either the Report from a finished rent or the Result.Error; whichever constructor is used,
 * the other getter returns null.
 */
package tech.selrilin.togoapp.ui.carinfo;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.Report;

public class FinishResult {

    private Report success;
    private Result.Error error;

    public FinishResult(Result.Error error) {
        this.error = error;
    }

    public FinishResult(Report success) {
        this.success = success;
    }

    public Report getSuccess() {
        return success;
    }

    public Result.Error getError() {
        return error;
    }
}
