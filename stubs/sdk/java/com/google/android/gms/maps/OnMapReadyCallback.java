/*
 * Stand-in for the Google Maps SDK (play-services-maps draws its map through the Google Play services app,
 * which these machines lack): called back with the map once it is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
