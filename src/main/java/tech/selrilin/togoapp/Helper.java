/*
 * Loads the map's look from a raw JSON resource as MapStyleOptions, which a Google map can apply.
 */
package tech.selrilin.togoapp;

import android.content.Context;

import com.google.android.gms.maps.model.MapStyleOptions;

public class Helper {

    /**
     * The map's style, from res/raw/map_style.json.
     */
    public static MapStyleOptions LoadMapStyle(Context context) {
        return MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style);
    }
}
