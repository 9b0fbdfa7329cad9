// Stand-in for com.google.android.gms.maps.OnMapReadyCallback of Google Maps SDK
// (play-services-maps): told when a map is ready to be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
