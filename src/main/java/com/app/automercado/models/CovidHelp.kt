/*
 * Immutable holder pairing a text value with an integer quantity.
 */
package com.app.automercado.models

class CovidHelp(
  val textCovidValue: String,
  val covidQuantity: Int
){

}
