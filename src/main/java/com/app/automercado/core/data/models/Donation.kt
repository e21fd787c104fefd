/*
 * Holds a donation label text paired with an integer quantity.
 */
package com.app.automercado.core.data.models

class Donation(val textCovidValue: String, val covidQuantity: Int) {}
