package tech.selrilin.togoapp.data;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a call and sets its outcome as a Result on a LiveData. Retrofit calls back on the main
 * thread, so the value is set there. A failed reply carries a model.Error in its body, which
 * becomes Result.Error(code, codeMessage).
 */
@SuppressWarnings("unchecked")
class ResultCallback<T> implements Callback<T> {

    private final MutableLiveData<Result<T>> target;
    private final Consumer<T> onSuccess;
    private final Consumer<Result.Error> onError;

    private ResultCallback(MutableLiveData<Result<T>> target, Consumer<T> onSuccess, Consumer<Result.Error> onError) {
        this.target = target;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * The outcome on a LiveData of its own.
     */
    static <T> MutableLiveData<Result<T>> load(Call<T> call) {
        return load(call, new MutableLiveData<>(), null);
    }

    /**
     * onSuccess gets the data before the observers of the result do.
     */
    static <T> MutableLiveData<Result<T>> load(Call<T> call, Consumer<T> onSuccess) {
        return load(call, new MutableLiveData<>(), onSuccess);
    }

    static <T> MutableLiveData<Result<T>> load(Call<T> call, MutableLiveData<Result<T>> target, Consumer<T> onSuccess) {
        return load(call, target, onSuccess, null);
    }

    /**
     * onSuccess gets the data, onError the error, before the observers of the result do.
     */
    static <T> MutableLiveData<Result<T>> load(Call<T> call, MutableLiveData<Result<T>> target, Consumer<T> onSuccess,
                                               Consumer<Result.Error> onError) {
        // enqueue returns at once. The target comes back before any reply, empty or, for a shared
        // target, holding the last result.
        call.enqueue(new ResultCallback<>(target, onSuccess, onError));
        return target;
    }

    static Result.Error connectionError() {
        // Code -1, used only for a transport failure in onFailure.
        return new Result.Error(-1, "Не удалось подключиться к серверу");
    }

    static Result.Error incorrectDataError() {
        // Code -2, for a reply that arrived but could not be read.
        return new Result.Error(-2, "Получены некорректные данные");
    }

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // A 2xx with an empty body, such as 204, has a null body and falls to code -2.
        if (response.isSuccessful() && response.body() != null) {
            T data = response.body();
            if (onSuccess != null) onSuccess.accept(data);
            target.setValue(new Result.Success<>(data));
        } else if (response.isSuccessful() || response.errorBody() == null) {
            fail(incorrectDataError());
        } else {
            fail(toError(response));
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // A reply that Gson could not read fails here too; only a transport failure is a
        // connection error.
        boolean transport = t instanceof IOException && !(t instanceof MalformedJsonException);
        fail(transport ? connectionError() : incorrectDataError());
    }

    private void fail(Result.Error error) {
        // onError runs first, so its side effects, such as UserRepository's guest user, are in
        // place when observers see the error.
        if (onError != null) onError.accept(error);
        target.setValue(error);
    }

    private static Result.Error toError(Response<?> response) {
        try {
            // Gson answers null for an empty body and throws JsonSyntaxException, a
            // RuntimeException, for one of another shape; both end as code -2.
            tech.selrilin.togoapp.model.Error error = new Gson().fromJson(
                    response.errorBody().charStream(), tech.selrilin.togoapp.model.Error.class);
            if (error != null) return new Result.Error(error.code, error.codeMessage);
        } catch (RuntimeException e) {
            // not an Error body
        }
        return incorrectDataError();
    }
}
