/*
 * Holds the outcome of loading the client. Each constructor sets one of the two fields and leaves
 * the other null, so callers tell success from failure by which getter returns non-null.
 */
package tech.selrilin.togoapp.ui.profile;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.UserInfoResponse;

/**
 * The client's loading result: success (the reply with the client) or error.
 */
public class UserInfoResult {
    @Nullable
    private UserInfoResponse success;
    @Nullable
    private Result.Error error;

    /**
     * Failure case: success stays null.
     */
    public UserInfoResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public UserInfoResult(@Nullable UserInfoResponse success) {
        this.success = success;
    }

    @Nullable
    public UserInfoResponse getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
