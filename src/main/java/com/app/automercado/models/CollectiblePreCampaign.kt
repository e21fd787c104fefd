/*
 * Mutable entry with a uuid, title and content, isDigital defaulting to false, plus selected and
 * goCollectibles flags.
 */
package com.app.automercado.models

class CollectiblePreCampaign(var uuid: String, var title: String, var content: String, var isDigital: Boolean = false) {

    var selected: Boolean = false
    var goCollectibles: Boolean = false

}
