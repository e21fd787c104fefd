/*
 * Fetches the user's orders of a given type through OrdersService and publishes the outcome on
 * one-shot LiveData events. getMyOrders starts the asynchronous call, and its callback turns the
 * response data into Purchase objects and, when present, tutorials, or else posts an ErrorMessage.
 * Every failure path ends in purchaseResponseError.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.Purchase
import com.app.automercado.models.Tutorial
import com.app.automercado.services.OrdersService
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPurchaseFragmentRepository(val application: Application) {
    val purchaseDigitalResponse = SingleLiveEvent<ArrayList<Purchase>>()
    val tutorial = SingleLiveEvent<List<Tutorial>>()
    val purchaseResponseError = SingleLiveEvent<ErrorMessage>()
    val purchaseService = OrdersService(application)

    /**
     * Returns at once; results arrive later through the events above.
     */
    fun getMyOrders(hashMap: HashMap<String, Any>, type: Int) {
        purchaseService.getOrdersByType(hashMap, type, object : Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>,
            ) {
                try {
                    if (response.isSuccessful) {
                        val dataOrders = response.body()?.data
                        // Gson's generic data is serialized back to JSON and parsed as
                        // Array<Purchase> to get typed models; if the orders key is absent,
                        // fromJson yields null and toList throws, which lands in the catch.
                        val pedidos = Gson().fromJson(
                            Gson().toJson(dataOrders?.get("orders")),
                            Array<Purchase>::class.java
                        ).toList()
                        purchaseDigitalResponse.value = ArrayList(pedidos)

                        val tutorial = response.body()?.tutorial
                        // The tutorial event is set only when the field is a list; any other
                        // shape, or null, leaves it untouched.
                        when (tutorial) {
                            is List<*> ->
                                this@MyPurchaseFragmentRepository.tutorial.value =
                                    Gson().fromJson(
                                        Gson().toJson(tutorial),
                                        Array<Tutorial>::class.java
                                    ).toList()
                        }

                    } else {
                        (response.errorBody()?.string()).also {
                            // The error body is only logged; the thrown Exception routes this case
                            // into the shared catch.
                            FS.log_d("_log", "exception $it")
                        }
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }

                } catch (ex: Exception) {
                    FS.log_d("_log", "ocurrio un error ${ex.message}")

                    // Only an HttpExceptions keeps its own message; all other exceptions,
                    // including the one thrown above, show the generic localized text.
                    when (ex) {
                        is HttpExceptions -> purchaseResponseError.value =
                            ErrorMessage(ex.message.toString())
                        else ->
                            purchaseResponseError.value =
                                ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }

            // Runs when no HTTP response arrived and reports the same generic message.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "ocurrio un error code 2 ${t.message}")
                purchaseResponseError.value =
                    ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }


}
