/*
 * Holds the outcome of one dots load. Each constructor sets only one field and leaves the other
 * null. MapViewModel.loadDots publishes instances through LiveData, and the screen checks which
 * getter is non-null.
 */
package tech.selrilin.togoapp.ui.map;

import androidx.annotation.Nullable;

import java.util.List;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.Dot;

/**
 * Dots loading result : success (list of dots) or error.
 */

public class DotsResult {
    @Nullable
    private List<Dot> success;
    @Nullable
    private Result.Error error;

    public DotsResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public DotsResult(@Nullable List<Dot> success) {
        this.success = success;
    }

    @Nullable
    public List<Dot> getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }

}
