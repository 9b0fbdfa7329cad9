/*
 * Carries either the SMS request response or an error from UserRepository. Each constructor sets
 * one field and leaves the other null, so the activity checks both getters.
 */
package tech.selrilin.togoapp.ui.getsms;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.GetSmsResponse;

public class GetSmsResult {
    private Result.Error error;
    private GetSmsResponse success;

    public GetSmsResult(Result.Error error) {
        this.error = error;
    }

    public GetSmsResult(GetSmsResponse success) {
        this.success = success;
    }

    public GetSmsResponse getSuccess() {
        return success;
    }

    public Result.Error getError() {
        return error;
    }

}
