/*
 * Groups promotional regulations under a title for one year and month; all fields are nullable.
 */
package com.app.automercado.models

class PromotionalRegulationSectionContainer {

    var title: String? = null
    var year: Int? = null
    var month: Int? = null
    var regulations: List<PromotionalRegulation?>? = null

}
