/*
 * Carries the outcome of one zones load. Each constructor fills only its own field and leaves the
 * other null, so a caller tells success from error by checking which getter returns non-null.
 */
package tech.selrilin.togoapp.ui.map;

import androidx.annotation.Nullable;

import tech.selrilin.togoapp.data.Result;
import tech.selrilin.togoapp.model.response.GeoZonesResponse;

/**
 * Zones loading result: success (drive and finish zones) or error.
 */
public class ZonesResult {
    @Nullable
    private GeoZonesResponse success;
    @Nullable
    private Result.Error error;

    /**
     * Leaves success null, so getSuccess() returns null for an error result.
     */
    public ZonesResult(@Nullable Result.Error error) {
        this.error = error;
    }

    public ZonesResult(@Nullable GeoZonesResponse success) {
        this.success = success;
    }

    @Nullable
    public GeoZonesResponse getSuccess() {
        return success;
    }

    @Nullable
    public Result.Error getError() {
        return error;
    }
}
