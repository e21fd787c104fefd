/*
 * Describes one promotional regulation: its name, banner, document, and start and finish dates,
 * which are kept as strings.
 */
package com.app.automercado.models

class PromotionalRegulation {

    var reglamentName: String? = null
    var banner: String? = null
    var reglamentDocument: CMSFile? = null
    var startDate: String? = null
    var finishDate: String? = null

}
