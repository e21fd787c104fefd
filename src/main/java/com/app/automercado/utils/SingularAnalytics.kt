/*
 * Sends shopping and account events to the Singular SDK, each built as a JSONObject keyed by
 * Singular's standard attribute names and posted through Singular.eventJSON. Product events carry
 * a small content object with the product number and name, built by one of two private overloads,
 * one for each product model. List and checkout events gather these objects into a JSONArray.
 * Revenue goes through a separate customRevenue call. One shared instance is reachable from Kotlin
 * and from Java.
 */
package com.app.automercado.utils

import com.app.automercado.core.data.models.Cart
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.models.Product2
import com.google.gson.Gson
import com.singular.sdk.Attributes.*
import com.singular.sdk.Events.*
import com.singular.sdk.Singular
import org.json.JSONArray
import org.json.JSONObject

class SingularAnalytics {
    companion object {
        @JvmField
        val instance = SingularAnalytics()

        /**
         * Returns the same object as the instance field, for Java callers using getInstance().
         */
        fun getInstance() = instance
    }

    fun onAddToCart(product:Product2){
        val eventDataInJson = JSONObject()
        val productContent = createContentFromProduct(product)
        eventDataInJson.put(sngAttrContent.toString(), productContent)
        eventDataInJson.put(sngAttrContentId.toString(), product.productNumber)
        Singular.eventJSON(sngAddToCart.toString(), eventDataInJson)
    }

    fun onAddToWishlist(product:Product2){
        val eventDataInJson = JSONObject()
        val productContent = createContentFromProduct(product)
        eventDataInJson.put(sngAttrContent.toString(), productContent)
        eventDataInJson.put(sngAttrContentId.toString(), product.productNumber)
        Singular.eventJSON(sngAddToWishlist.toString(), eventDataInJson)
    }

    fun onCheckoutInitiated(cart:Cart){
        val eventDataInJson = JSONObject()
        val jsonArray = JSONArray()
        // Builds one content object per cart line, so the array keeps the order of cart.details.
        for (p in cart.details){
            jsonArray.put(createContentFromProduct(p))
        }
        eventDataInJson.put(sngAttrContentList.toString(), jsonArray)
        // The quantity is sent as the cart's textItemsQuantity value, and the price as the cart
        // total, not the price of a single item.
        eventDataInJson.put(sngAttrQuantity.toString(), cart.textItemsQuantity)
        eventDataInJson.put(sngAttrItemPrice.toString(), cart.totalAmount)
        Singular.eventJSON(sngCheckoutInitiated.toString(), eventDataInJson)
    }

    fun onCompleteRegistration(email:String?){
        val eventDataInJson = JSONObject()
        // The email is sent as the registration-method attribute; under Android's org.json,
        // putting a null value removes the key, so a null email sends an empty object.
        eventDataInJson.put(sngAttrRegistrationMethod.toString(), email)
        Singular.eventJSON(sngCompleteRegistration.toString(), eventDataInJson)
    }

    fun onContentView(product:Product2){
        val eventDataInJson = JSONObject()
        val productContent = createContentFromProduct(product)
        eventDataInJson.put(sngAttrContent.toString(), productContent)
        eventDataInJson.put(sngAttrContentId.toString(), product.productNumber)
        Singular.eventJSON(sngContentView.toString(), eventDataInJson)
    }

    fun onContentViewList(products:List<Product>){
        val gson = Gson()
        val jsonArray = JSONArray()
        for (p in products){
            jsonArray.put(createContentFromProduct(p))
        }
        val eventDataInJson = JSONObject()
        eventDataInJson.put(sngAttrContentList.toString(), jsonArray)
        Singular.eventJSON(sngContentViewList.toString(), eventDataInJson)
    }

    fun onEcommercePurchase(){
        val eventDataInJson = JSONObject()
        // Sends the purchase event with no attributes; amounts are reported separately through
        // onRevenue.
        Singular.eventJSON(sngEcommercePurchase.toString(), eventDataInJson)
    }

    fun onLogin(email:String?){
        val eventDataInJson = JSONObject()
        // The email is sent under the success attribute; a null email leaves the object empty.
        eventDataInJson.put(sngAttrSuccess.toString(), email)
        Singular.eventJSON(sngLogin.toString(), eventDataInJson)
    }

    fun onSearch(search:String?){
        val eventDataInJson = JSONObject()
        eventDataInJson.put(sngAttrSearchString.toString(), search)
        Singular.eventJSON(sngSearch.toString(), eventDataInJson)
    }

    fun onSubscribe(){
        val eventDataInJson = JSONObject()
        // Always sends the same fixed string as the subscription id, whatever the user subscribed
        // to.
        eventDataInJson.put(sngAttrSubscriptionId.toString(), "TUTORIAL NAME")
        Singular.eventJSON(sngSubscribe.toString(), eventDataInJson)
    }

    /**
     * Both overloads produce the same two keys, productNumber and name, so events carry the same
     * shape for either product model.
     */
    private fun createContentFromProduct(product:Product):JSONObject{
        val content = JSONObject()
        content.put("productNumber", product.productNumber)
        content.put("name", product.name)
        return content
    }

    private fun createContentFromProduct(product:Product2):JSONObject{
        val content = JSONObject()
        content.put("productNumber", product.productNumber)
        content.put("name", product.name)
        return content
    }

    fun onRevenue(total:Int){
        // Reports a custom revenue event named "revenue" in currency code CRC; for example, a
        // total of 5000 is reported as 5000 CRC.
        Singular.customRevenue("revenue","CRC",total)
    }
}
