/*
 * Carries either a model-list response or an error from CarRepository. Each constructor sets one
 * field and leaves the other null, so callers check which getter returns non-null.
 */
package tech.selrilin.togoapp.ui.filters;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.ModelsResponse;

public class ModelsResult {
    private Result.Error error;
    private ModelsResponse success;

    public ModelsResult(Result.Error error) {
        this.error = error;
    }

    public ModelsResult(ModelsResponse success) {
        this.success = success;
    }

    public ModelsResponse getSuccess() {
        return success;
    }

    public Result.Error getError() {
        return error;
    }
}
