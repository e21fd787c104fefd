/*
 * Package-level string values, reachable from Java through the class named
 * CheckOutPaymentFragmentKt.
 */
@file:JvmName("CheckOutPaymentFragmentKt")

package com.app.automercado.fragments

val CARD_UUID: String = "UUID_CARD"

val TEXT_ITEMS_QUANTITY: String = "TEXT_ITEMS_QUANTITY"

val TEXT_TOTAL_AMOUNT: String = "TEXT_TOTAL_AMOUNT"

val RAW_USED_POINTS: String = "RAW_USED_POINTS"

val FROM_CHECKOUT: String = "FROM_CHECKOUT"
