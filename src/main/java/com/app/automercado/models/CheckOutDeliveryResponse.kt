/*
 * Maps a delivery response from JSON. Gson fills the fields by reflection, even though their
 * setters are private.
 */
package com.app.automercado.models

import com.google.gson.annotations.SerializedName

class CheckOutDeliveryResponse {
    /**
     * Stays null when the JSON has no available_strip key.
     */
    @SerializedName(value = "available_strip") var availableStrip: CheckOutDeliveryAvailableTrip? = null
        private set

    class CheckOutDeliveryAvailableTrip {
        @SerializedName(value = "difference_in_minutes") var differenceInMinutes: Int? = null
            private set
    }
}
