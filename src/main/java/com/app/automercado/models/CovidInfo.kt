/*
 * The quantity starts at zero and can change only inside this class.
 */
package com.app.automercado.models

class CovidInfo(){
    var covidQuantity: Int = 0
        private set
    val textCovidValue = ""
}
