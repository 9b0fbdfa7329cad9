// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of Google Maps SDK
// (play-services-maps): a marker's image, which the host does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
