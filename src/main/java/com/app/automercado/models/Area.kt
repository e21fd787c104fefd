/*
 * Describes a styled map area: its name, its stroke and fill colors and weights, and the
 * coordinates outlining it.
 */
package com.app.automercado.models

data class Area (
        val name: String? = null,
        val strokeColorHex: String? = null,
        val strokeOpacity: Float? = null,
        val strokeWeight: Float? = null,
        val fillColorHex: String? = null,
        val fillOpacity: Float? = null,
        val coords: List<Coordinate> = emptyList(),
        val beach: Boolean? = false)
