/*
 * Stand-in for the Google Maps SDK (see com.google.android.gms.maps.OnMapReadyCallback): a marker on the map.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
