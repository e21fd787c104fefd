/*
 * Option pairing seals with money, enabled by default; selected and added both start false.
 */
package com.app.automercado.models

class CollectibleRedemptionMethod(
        var text: String? = null,
        var seals: Int = 0,
        var money: Double = 0.0,
        var isEnabled: Boolean = true) {
    var selected: Boolean = false
    var added: Boolean = false
}
