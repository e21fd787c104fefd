/*
 * Declares app configuration as read-only StateFlow streams for the pre-campaign, document types,
 * side menu items, insta product response and stores, plus suspend loaders that return a
 * ResponseResult.
 */
package com.app.automercado.core.domain.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.DocumentType
import com.app.automercado.core.data.models.InstaProductResponse
import com.app.automercado.core.data.models.PreCampaign
import com.app.automercado.core.data.models.Store
import com.app.automercado.core.data.models.sidemenu.SideMenuItem
import kotlinx.coroutines.flow.StateFlow

interface ConfigRepository {
    val preCampaignStream: StateFlow<PreCampaign>

    val documentTypesStream: StateFlow<List<DocumentType>>

    val sideMenuItemsStream: StateFlow<List<SideMenuItem>>

    val instaProductResponseStream: StateFlow<InstaProductResponse>

    val storesStream: StateFlow<List<Store>>

    /**
     * Unlike the read-only streams, stores is a mutable property, so callers can assign the store
     * list directly.
     */
    var stores: List<Store>

    suspend fun getSideMenuItems(): ResponseResult<List<SideMenuItem>, String>

    suspend fun getDocumentTypes(): ResponseResult<List<DocumentType>, String>

    /**
     * Invoice document types are loaded by a call separate from getDocumentTypes, though both
     * return the same DocumentType list shape.
     */
    suspend fun getInvoiceDocumentTypes(): ResponseResult<List<DocumentType>, String>

    suspend fun getCampaignRegistrationStatus(): ResponseResult<PreCampaign, Exception>

    suspend fun getInstaAwardsProducts(): ResponseResult<InstaProductResponse, String>

    suspend fun getStores(): ResponseResult<List<Store>, String>
}
