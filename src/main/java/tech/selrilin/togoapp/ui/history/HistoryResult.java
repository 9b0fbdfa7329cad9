/*
 * Carries one history load outcome. Each constructor sets just one nullable field and leaves the
 * other null, so callers test getError or getSuccess to tell them apart.
 */
package tech.selrilin.togoapp.ui.history;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;

/**
 * History loading result : success (history view) or error.
 */
public class HistoryResult {
    @Nullable
    private HistoryView success;
    @Nullable
    private Result.Error error;

    /**
     * A bare null argument matches both constructors and does not compile without a cast.
     */
    public HistoryResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public HistoryResult(@Nullable HistoryView success) {
        this.success = success;
    }

    @Nullable
    public HistoryView getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
