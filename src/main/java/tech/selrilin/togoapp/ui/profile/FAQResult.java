/*
 * Carries the outcome of an FAQ load. Each constructor fills only its own field, so the getter of
 * the other returns null, and callers decide by which getter is non-null.
 */
package tech.selrilin.togoapp.ui.profile;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.FAQResponse;

// результат запроса FAQ
public class FAQResult {
    @Nullable
    private FAQResponse success;
    @Nullable
    private Result.Error error;

    public FAQResult(@Nullable Result.Error error) {
        this.error = error;
    }

    /**
     * Leaves error null, so getError() returns null for a successful result.
     */
    public FAQResult(@Nullable FAQResponse success) {
        this.success = success;
    }

    @Nullable
    public FAQResponse getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
