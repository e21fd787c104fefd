/*
 * Holds a product-awards payload made of product lists, their IDs, optional award entries and
 * optional home header text. Each award entry turns its raw expiration string into a localized
 * label, using the app-wide context. Reading that label therefore needs App.appContext to be set.
 */
package com.app.automercado.models

import com.app.automercado.App
import com.app.automercado.R
import java.text.SimpleDateFormat

class InstaProductDataResponse {
    var products: List<Product2> = emptyList()
    var productsID: List<String> = emptyList()
    var dataInstaAwardsClean: List<InstaAwardsData>? = null
    var homeData: InstaAwardsHomeData? = null

    class InstaAwardsHomeData {
        var slug: String? = null
        var background: String? = null
        var name: String? = null
        var description: String? = null
        var textInfo: String? = null
    }

    class InstaAwardsData {
        var amcl_sendexpiration: String? = null
        var amcl_productid: String? = null
        var amcl_instapricepoints: Int? = null

        val expirationDateFormated: String
            get() {
                // Parses the value as yyyy-MM-dd and reformats it as dd/MM/yyyy before inserting
                // it into the string resource. A null expiration skips this block.
                val date = amcl_sendexpiration?.run {
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    val newDate = simpleDateFormat.parse(this)
                    val newDateFormat = SimpleDateFormat("dd/MM/yyyy")
                    val dateFormatted = newDateFormat.format(newDate!!)
                    App.appContext.getString(R.string.valido_hasta_x, dateFormatted.toString())
                }

                // A missing expiration gives an empty string instead of a label.
                return date ?: ""
            }
    }
}
