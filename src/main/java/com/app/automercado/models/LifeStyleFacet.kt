/*
 * A facet variant that adds an optional color to what Facet carries.
 */
package com.app.automercado.models

class LifeStyleFacet : Facet() {
    var color: String? = null
}
