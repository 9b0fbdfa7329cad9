/*
 * Holds the outcome of one SMS code check: each constructor sets one of the two fields and leaves
 * the other null, so callers test getSuccess and getError for null to tell them apart.
 */
package tech.selrilin.togoapp.ui.sendsms;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.SendSmsResponse;

public class SendSmsResult {
    @Nullable
    private SendSmsResponse success;
    @Nullable
    private Result.Error error;

    public SendSmsResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public SendSmsResult(@Nullable SendSmsResponse success) {
        this.success = success;
    }

    @Nullable
    public SendSmsResponse getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
