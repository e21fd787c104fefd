/*
 * Loads suggested products for the active order and publishes them through the products event for
 * observers. getProducts sends the order details to the API when an order exists, converts the
 * returned data into AProduct objects and sets products. Error bodies and exceptions are only
 * logged to FullStory.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.App
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.models.AProduct
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WouldYouLikeSomethingRepository(val application: Application) {
    private val TAG = WouldYouLikeSomethingRepository::class.java.simpleName

    val retrofit: ApiInterface? = ApiClient.getServApi(application)

    val products = SingleLiveEvent<List<AProduct>>()

    fun getProducts(){
        val map = HashMap<String, Any>()
        // With no active order the request still goes out, carrying an empty map.
        App.activeUserOrder?.let {
            map["orderDetails"] = it.toMap()
        }

        retrofit?.getProductsYouWouldLike(map)?.enqueue(object : Callback<BaseArrayResponse> {
            override fun onResponse(
                call: Call<BaseArrayResponse>,
                response: Response<BaseArrayResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val data = response.body()?.data
                        // Assigning value assumes the main thread, which is where Retrofit
                        // delivers callbacks on Android. The Gson round-trip with a TypeToken
                        // turns the untyped data into List<AProduct>.
                        products.value = Gson().fromJson(Gson().toJson(data),object : TypeToken<List<AProduct>>() {}.type)
            } else {
                response.errorBody()?.string()?.let { body ->
                    FS.log_e(TAG, body)
                }
            }
        } catch (exception: Exception) {
            FS.log_e(TAG, exception.toString())
        }
    }
            // Network failures are only logged, and products is not updated.
            override fun onFailure(call: Call<BaseArrayResponse>, t: Throwable) {
                FS.log_e(TAG, t.toString())
            }
        })
    }
}
