/*
 * Loads the special-order product page and its FAQs through the Retrofit client from
 * BaseRepository. It reshapes the loosely typed response maps into model objects and passes them
 * to an optional ApiResponse callback. Both methods enqueue asynchronously and forward errors
 * unchanged. The callback is not called when getRetrofit() returns null or when the response
 * carries no data.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Category2
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Faq
import com.app.automercado.models.ProductSection
import com.app.automercado.models.ProductSpecialOrderDetailResponse
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ProductSpecialOrderRepository(application: Application): BaseRepository(application){

    override var TAG: String = "ProductSpecialOrderRepository";

    /**
     * Builds a ProductSpecialOrderDetailResponse field by field from the data map. Keys that are
     * absent leave their field at its default.
     */
    fun getSpecialProducts(callback: ApiResponse<ProductSpecialOrderDetailResponse, ErrorResponse>? = null) {
        getRetrofit()?.getSpecialProducts()?.enqueue(
            CustomRetrofit2Callback<BaseResponse>(object: ApiResponse<BaseResponse, ErrorResponse> {
                override fun onSuccess(data: BaseResponse?){
                    data?.data?.let { it ->
                        val gson = Gson()
                        val productResponse = ProductSpecialOrderDetailResponse()
                        var components:ArrayList<HashMap<Int, Any>> = ArrayList()
                        it["terms"]?.let {
                            productResponse.terms = it.toString()
                        }
                        it["showErrorPlayas"]?.let {
                            // Kotlin's toBoolean yields true only for the text "true", ignoring
                            // case. Any other value gives false.
                            productResponse.showErrorPlayas = it.toString().toBoolean()
                        }
                        it["header"]?.let {
                            // Converting the map to JSON and back lets Gson map the untyped header
                            // onto its class.
                            productResponse.header = gson.fromJson(gson.toJson(it), ProductSpecialOrderDetailResponse.ProductSpecialOrderDetailHeader::class.java)
                        }
                        it["components"]?.let {
                            // Gson turns the untyped JSON array into a list of maps.
                            var listComp: ArrayList<*>  =  gson.fromJson(gson.toJson(it).toString(), ArrayList::class.java)

                            for ((_, value) in listComp.withIndex()) {
                                if (value is MutableMap<*, *>) {
                                    // In untyped maps Gson parses JSON numbers as Double, so the
                                    // type is read as Double and truncated. For example, 2.0
                                    // becomes 2.
                                    val type = ((value as Map<String, Any>)["type"] as Double).toInt()
                                    val data = gson.toJson(value["data"])

                                    // Only components whose type equals the CATEGORY value are
                                    // kept. Every other type is dropped.
                                    if(type == ProductSpecialOrderDetailResponse.ProductSpecialOrderDetailType.CATEGORY.value){
                                        // Each kept component is a one-entry map from its type to
                                        // the section. A null section adds nothing.
                                        getProductSection(data)?.let { section ->
                                            components.add(hashMapOf(type to section))
                                        }
                                    }
                                }
                            }
                        }
                        // This is set even when there is no components key, leaving an empty list.
                        productResponse.components = components
                        callback?.onSuccess(productResponse)
                    }

                }

                override fun onError(exception: ErrorResponse?) {
                    callback?.onError(exception)
                }
            })
        )
    }

    fun getSpecialOrderFAQs(callback: ApiResponse<List<Faq>, ErrorResponse>? = null) {
        getRetrofit()?.getSpecialOrderFAQs()?.enqueue(
            CustomRetrofit2Callback<BaseArrayResponse>(object: ApiResponse<BaseArrayResponse, ErrorResponse> {
                override fun onSuccess(data: BaseArrayResponse?){
                    data?.data?.let {
                        val gson = Gson()
                        // The TypeToken keeps the element type Faq, which the generic List type
                        // alone would not carry at runtime.
                        val faqs: List<Faq> = gson.fromJson(gson.toJson(it), object : TypeToken<List<Faq>>() {}.type)
                        callback?.onSuccess(faqs)
                    }

                }

                override fun onError(exception: ErrorResponse?) {
                    callback?.onError(exception)
                }
            })
        )
    }


    /* Region Private Methods */

    private fun getProductSection(data: String): ProductSection? {
        // Only the first category in the array is used. An empty array gives null, so the caller
        // skips that component.
        val categories = Gson().fromJson(data, Array<Category2>::class.java).toList()
        return categories.getOrNull(0)?.let { cat ->
            ProductSection.fromCategory(cat)
        }
    }
}
