/*
 * Holds a titled product section, whose content defaults to an empty list.
 */
package com.app.automercado.features.home.data.models

data class DiscoveryOurProductSection(
    var title: String? = null,
    var subtitle: String? = null,
    var content: List<BasicItem> = listOf()
)
