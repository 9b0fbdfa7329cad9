package tech.selrilin.togoapp.ui.profile;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.UserInfoResponse;

// результат запроса данных пользователя
public class UserInfoResult {
    @Nullable
    private UserInfoResponse success;
    @Nullable
    private Result.Error error;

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
