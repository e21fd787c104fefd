/*
 * Contract for analytics back ends, covering app lifecycle events and add-to-cart for both product
 * models.
 */
package com.app.automercado.utils

import com.app.automercado.models.Product
import com.app.automercado.models.Product2

interface TrackAnalytics {
    fun signUp()
    fun login()
    fun appOpen()
    fun purchase()
    fun beginCheckout()
    fun onAddToCart(product:Product)
    fun onAddToCart(product:Product2)
}
