/*
 * Carries the pre-campaign popup content: texts, banner, the physical and digital cards, a
 * permission text and a popup entry.
 */
package com.app.automercado.models

class PreCampaignResponse {

    var title: String? = null
    var subtitle: String? = null
    var banner: String? = null
    var physicalCard: CollectiblePreCampaign? = null
    var digitalCard: CollectiblePreCampaign? = null
    var permissionText: String? = null
    var popUp: CollectiblePreCampaign? = null
}
