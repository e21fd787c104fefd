/*
 * Groups banner, title and subtitle text with optional digital and physical CollectiblePreCampaign
 * entries, all nullable and defaulting to null.
 */
package com.app.automercado.core.data.models

import com.app.automercado.models.CollectiblePreCampaign

data class DataPopup(
    val banner : String? = null,
    val title : String? = null,
    val subtitle : String? = null,
    val digitalCard : CollectiblePreCampaign? = null,
    val physicalCard : CollectiblePreCampaign? = null
)
