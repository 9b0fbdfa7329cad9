// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory of Google Maps SDK
// (play-services-maps). Only the members the app calls are here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
