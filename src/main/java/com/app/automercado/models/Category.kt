/*
 * Describes a category for data-bound views, with name exposed as Bindable through BaseObservable.
 * The other fields carry display text, images, store and Credomatic info, and a products page.
 * Gson converts it to and from JSON.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.Gson

class Category(
    @Bindable
    var name: String = ""
) : BaseObservable() {

    var uuid: String = ""
    var background: String? = null
    var description: String? = null
    var fontColorAndroid: String? = null
    var footer: String? = null
    var fullWidth: Boolean? = null
    var icon: String? = null
    var imageApp: String? = null
    var img: String? = null
    var infoCredomatic: Credomatic? = null
    var isForCollectible: Boolean = false
    var storeInfo: Store? = null
    var textInfo: String? = null
    /**
     * Starts as an empty ProductsContent, so it stays set when JSON omits products.
     */
    var products: ProductsContent = ProductsContent()

    companion object {
        fun fromJson(json: String?): Category? {
            json?.let {
                return Gson().fromJson(json, Category::class.java)
            }
            return null
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}
