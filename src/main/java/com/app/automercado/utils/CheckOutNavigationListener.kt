package com.app.automercado.utils

/**
 * Lets the checkout view model move the checkout screen between its delivery, detail and payment
 * steps.
 */
interface CheckOutNavigationListener {
    fun navCheckOutDelivery()
    fun navCheckOutDetail()
    fun navCheckOutPayment()
}
