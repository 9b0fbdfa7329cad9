// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of Google Maps SDK
// (play-services-maps): a marker's image.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
