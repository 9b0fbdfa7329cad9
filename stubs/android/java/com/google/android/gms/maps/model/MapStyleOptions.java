// Stand-in for com.google.android.gms.maps.model.MapStyleOptions of Google Maps SDK
// (play-services-maps): a map style, which the host does not draw. Only the members the app calls
// are here.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;

public final class MapStyleOptions {

    private MapStyleOptions() {
    }

    /**
     * Reads the style from a raw resource; fails as the real one does if it can't be read.
     */
    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            in.readAllBytes();
        } catch (IOException e) {
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + e);
        }
        return new MapStyleOptions();
    }
}
