/*
 * Holds a product's instant-price points and its expiration, and turns the stored year-month-day
 * expiration into the app's valido_hasta_x string resource with the date in day/month/year form.
 */
package com.app.automercado.core.data.models.product

import com.app.automercado.App
import com.app.automercado.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class ProductInstaAwardsData(
    var amcl_productid: String? = null,
    var amcl_instapricepoints: Int? = null,
    var amcl_sendexpiration: String? = null
) {

    /**
     * Parsing throws ParseException when the expiration text does not begin with a yyyy-MM-dd
     * date; a null expiration skips parsing entirely.
     */
    @Throws(ParseException::class)
    fun getExpirationDateFormated(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val date: Date? = amcl_sendexpiration?.let { inputFormat.parse(it) }

        val outputFormat = SimpleDateFormat("dd/MM/yyyy")
        val formattedDate = date?.let { outputFormat.format(it) }

        // Without an expiration date the result is the text "null"
        return formattedDate?.let { App.appContext.getString(R.string.valido_hasta_x, it.toString()) }.toString()
    }
}
