/*
 * Holds a longitude/latitude pair plus optional reverse-geocoded address text, with Gson JSON
 * conversion. Build it from a map LatLng, then optionally pass it through the Android Geocoder,
 * which fills the address fields on that same instance.
 */
package com.app.automercado.models

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson

/**
 * Longitude comes before latitude here, so positional calls must use that order.
 */
class Coordinate(
    val lng: Double,
    val lat: Double,
    var addressName: String? = null,
    var featureName: String? = null,
    var addresline: String? = null
) {

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        fun fromJson(json: String?): Coordinate? {
            return if (json != null) {
                Gson().fromJson(json, Coordinate::class.java)
            } else {
                null
            }
        }

        fun fromLatLng(latLng: LatLng): Coordinate {
            // LatLng lists latitude first, so the arguments are swapped to fit the longitude-first
            // constructor.
            return Coordinate(latLng.longitude, latLng.latitude);
        }

        fun fromLatLngGeocoded(context: Context, latLng: LatLng): Coordinate {
            return setGeocoder(context, fromLatLng(latLng))

        }


        /**
         * Mutates and returns the passed instance. featureName is set whenever the first result
         * has one. addresline and addressName are set only when an address line also exists. For
         * example, feature "Plaza" with line "Main St" gives "Plaza Main St".
         */
        fun setGeocoder(context: Context, coordinates: Coordinate): Coordinate {
            try {
                val geocoder = Geocoder(context);
                val listAddresses: MutableList<Address>? =
                    geocoder.getFromLocation(coordinates.lat.toDouble(), coordinates.lng, 1)
                if (null != listAddresses && listAddresses.size > 0) {
                    val address: Address = listAddresses[0]
                    address.featureName?.let { feature ->
                        coordinates.featureName = feature
                        address.getAddressLine(0)?.let { addressline ->
                            coordinates.addresline = addressline
                            coordinates.addressName = "$feature $addressline"
                        }
                    }

                }
            } catch (e: java.lang.Exception) {
                // Geocoding failures leave the coordinate unchanged.
            }
            return coordinates;
        }
    }


}
