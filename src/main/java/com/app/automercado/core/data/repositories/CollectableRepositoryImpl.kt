/*
 * Loads the collectable home screen from the API, turns its untyped "components" array into typed
 * sections, and publishes the collectable products from those sections through two state flows.
 * getAll drives this: on success it parses the sections and then calls setupProducts, which
 * replaces both flows. If the API call fails, it returns an error and both flows keep their
 * previous values; if parsing throws, the error likewise comes back before setupProducts runs.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.collectable.CollectableHomeComponentType
import com.app.automercado.core.data.models.collectable.CollectableHomeResponse
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.domain.repositories.CollectableRepository
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CollectableRepositoryImpl @Inject constructor(
    private val api: ApiInterface
) : CollectableRepository {

    /**
     * Holds the same products as the map stream, but as a list in the map's iteration order rather
     * than response order.
     */
    private val _collectableProductsStream = MutableStateFlow<List<Product>>(emptyList())
    override val collectableProductsStream: StateFlow<List<Product>> = _collectableProductsStream.asStateFlow()

    private val _collectableProductsMapStream = MutableStateFlow<HashMap<String, Product>>(hashMapOf())
    override val collectableProductsMapStream: StateFlow<HashMap<String, Product>> = _collectableProductsMapStream.asStateFlow()

    override suspend fun getAll(): ResponseResult<List<CollectableHomeResponse>, Exception> {
        try {
            return api.getCollectableHome().fold(
                onSuccess = { response: BaseResponse ->
                    val items = mutableListOf<CollectableHomeResponse>()

                    response.data["components"]?.let { componentsJsonArrayString ->
                        val gson = Gson()
                        // The components value is written back to JSON and re-read as an untyped
                        // ArrayList, so each element comes out as a Gson map and every JSON number
                        // as a Double.
                        val componentsList = gson.fromJson(gson.toJson(componentsJsonArrayString).toString(), ArrayList::class.java)
                        componentsList.forEach { componentMapAny ->
                            if (componentMapAny is Map<*, *>) {
                                // The cast is needed because Gson reads the numeric type as a
                                // Double; a missing or non-numeric type throws here, and the outer
                                // catch turns that into an Error for the whole call.
                                val type = (componentMapAny["type"] as Double).toInt()
                                val data = gson.toJson(componentMapAny["data"])

                                // Components whose type matches none of these constants are
                                // skipped without error.
                                when {
                                    type == CollectableHomeComponentType.BANNER.value -> {
                                        items.add(CollectableHomeResponse.Banner(data))
                                    }
                                    type == CollectableHomeComponentType.HEADER.value -> {
                                        items.add(CollectableHomeResponse.Header(data))
                                    }
                                    type == CollectableHomeComponentType.COLLECTIBLE.value -> {
                                        items.add(CollectableHomeResponse.CollectableProductSection(data))
                                    }
                                    // Recipe components match here but add nothing to items.
                                    type == CollectableHomeComponentType.RECIPE.value -> {}
                                    type == CollectableHomeComponentType.SPONSOR.value -> {
                                        items.add(CollectableHomeResponse.SponsorProductSection(data))
                                    }
                                }
                            }
                        }
                    }

                    setupProducts(items)

                    ResponseResult.Success(items)
                },
                onFailure = { error ->
                    ResponseResult.Error(Exception(
                        ErrorResponse.fromResponse(error).message))
                }
            )
        }
        catch (e: Exception) {
            // Exceptions from the API call or from parsing inside onSuccess end up here.
            return ResponseResult.Error(e)
        }
    }

    /**
     * Only CollectableProductSection components contribute products; all other section types are
     * ignored.
     */
    private fun setupProducts(components: List<CollectableHomeResponse>) {
        val collectableProducts = hashMapOf<String, Product>()

        components.forEach { component ->
            when(component) {
                is CollectableHomeResponse.CollectableProductSection -> {
                    component.data.products.forEach {
                        // A later product with the same uuid overwrites an earlier one, and
                        // products without a uuid all share one key, so only the last of them is
                        // kept.
                        collectableProducts[it.uuid ?: ""] = it
                    }
                }
                else -> {}
            }
        }

        // The map is published before the list, so a collector of both may briefly see the new map
        // alongside the previous list.
        _collectableProductsMapStream.update { collectableProducts }
        _collectableProductsStream.update { collectableProducts.values.toList() }
    }
}
