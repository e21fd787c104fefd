/*
 * Sends app events to Firebase Analytics. Events with no data go through log without parameters.
 * Both product types are reduced to id, name and a double quantity for the add-to-cart event.
 */
package com.app.automercado.utils

import android.os.Bundle
import com.app.automercado.App
import com.app.automercado.models.Product
import com.app.automercado.models.Product2
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The tracker App sets on TrackerAnalytics: each call logs the matching Firebase Analytics event.
 */
class FirebaseTrackerAnalytics : TrackAnalytics {
    /**
     * Created on the first logged event, not when the tracker is built, so App.appContext only has
     * to be set by then.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(App.appContext) }

    override fun signUp() = log(FirebaseAnalytics.Event.SIGN_UP)

    override fun login() = log(FirebaseAnalytics.Event.LOGIN)

    override fun appOpen() = log(FirebaseAnalytics.Event.APP_OPEN)

    override fun purchase() = log(FirebaseAnalytics.Event.PURCHASE)

    override fun beginCheckout() = log(FirebaseAnalytics.Event.BEGIN_CHECKOUT)

    override fun onAddToCart(product: Product) = logAddToCart(product.id, product.name, product.quantity.toDouble())

    override fun onAddToCart(product: Product2) = logAddToCart(product.id, product.name, product.quantity.toDouble())

    private fun logAddToCart(id: String?, name: String?, quantity: Double) = log(
        FirebaseAnalytics.Event.ADD_TO_CART,
        Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, id)
            putString(FirebaseAnalytics.Param.ITEM_NAME, name)
            // The quantity goes out as a double, converted from each product type in its
            // onAddToCart.
            putDouble(FirebaseAnalytics.Param.QUANTITY, quantity)
        }
    )

    /**
     * For the events with no data, params stays null and Firebase logs the event alone.
     */
    private fun log(event: String, params: Bundle? = null) = analytics.logEvent(event, params)
}
