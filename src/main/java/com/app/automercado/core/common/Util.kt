/*
 * Formats numbers for display and produces time-based values: a Unix timestamp in seconds and an
 * image URL tagged with today's date.
 */
package com.app.automercado.core.common

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Util {
    companion object {
        fun moneyFormat(price: Int?): String {
            if (price != null) {
                // Any '.' from the default locale's format becomes ','; in a locale that uses '.'
                // as the grouping mark, 1.234 turns into 1,234.
                return NumberFormat.getInstance().format(price).replace('.', ',')
            }
            return "0"
        }
        fun moneyFormat(price: Float?): String {
            if (price != null) {
                return NumberFormat.getInstance().format(price).replace('.', ',')
            }
            return "0"
        }
         fun getCurrentDateTimestampUnix() : Long {
            return Calendar.getInstance().time.time / 1000
        }

        fun getVersionedImageUrl(url: String?): String {
            // The query value changes only when the local date changes, so the URL stays the same
            // all day.
            val currentDate = Calendar.getInstance().time
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val formattedDate = formatter.format(currentDate)
            return "$url?version=$formattedDate"
        }
    }
}
