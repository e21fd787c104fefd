/*
 * Holds an optional longitude/latitude pair plus address text, and converts it to and from JSON
 * with Gson. A LatLng becomes a bare Coordinate, or goes through setGeocoder, which asks the
 * Android Geocoder for one address at that point. That address's feature name and first address
 * line are copied into a new instance. Geocoding never throws to the caller: on any failure the
 * input comes back unchanged.
 */
package com.app.automercado.core.data.models

import android.content.Context
import android.location.Address
import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

data class Coordinate(
    val lng: Double? = null,
    val lat: Double? = null,
    val addressName: String? = null,
    val featureName: String? = null,
    val addresline: String? = null

    ) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * A null string gives null instead of being passed to Gson.
         */
        fun fromJson(json: String?): Coordinate? {
            return if (json != null) Gson().fromJson(json, Coordinate::class.java)
            else null
        }

        fun fromLatLng(latLng: LatLng): Coordinate {
            return Coordinate(
                lng = latLng.longitude,
                lat = latLng.latitude,
                addressName = null,
                featureName = null,
                addresline = null
            )
        }

        fun fromLatLngGeocoded(context: Context, latLng: LatLng): Coordinate {
            return setGeocoder(context, fromLatLng(latLng))
        }

        /**
         * Returns a copy and leaves the input untouched; lat and lng must be set, since a null one
         * throws at !! and the catch then returns the input.
         */
        fun setGeocoder(context: Context, coordinates: Coordinate): Coordinate {
            try {
                val geocoder = Geocoder(context)
                val addresses: List<Address>? = geocoder.getFromLocation(
                    coordinates.lat!!,
                    coordinates.lng!!, 1
                )
                // A null result and an empty list both keep the coordinate without address fields.
                if (addresses != null && addresses.size > 0) {
                    return coordinates.copy(
                        featureName = addresses[0].featureName,
                        addresline = addresses[0].getAddressLine(0)
                    )
                }
            } catch (e: Exception) {

            }
            return coordinates

        }
    }

}
