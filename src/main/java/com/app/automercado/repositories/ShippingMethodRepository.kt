/*
 * Fetches shipping methods, deliverable addresses and pickup stores, and saves the chosen method,
 * through the API returned by the inherited getRetrofit(). Each request is enqueued with a
 * CustomRetrofit2Callback wrapping an adapter that turns the wrapped response into a typed result
 * for the caller's ApiResponse, and passes errors on unchanged. Request bodies are plain maps.
 * Every method except getShippingMethods adds App.activeUserOrder as orderDetails when an order is
 * active.
 */
package com.app.automercado.repositories

import android.app.Application

import com.app.automercado.App
import com.app.automercado.dto.BaseArrayResponse
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.Address
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShippingMethod
import com.app.automercado.models.Store
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson

class ShippingMethodRepository(application: Application): BaseRepository(application) {
  override var TAG: String = "ShippingMethodRepository"

  fun getShippingMethods(callback: ApiResponse<List<ShippingMethod>, ErrorResponse>) {
    // If getRetrofit() yields null, nothing is enqueued and the callback never fires; the same
    // holds for every request in this class.
    getRetrofit()?.getShippingMethods()?.enqueue(
      CustomRetrofit2Callback(
        object : ApiResponse<BaseArrayResponse, ErrorResponse> {
          override fun onSuccess(data: BaseArrayResponse?) {
            // Round-trips the loosely typed data field through JSON so that Gson can rebuild it as
            // a typed list of ShippingMethod objects.
            val list = (Gson().fromJson(
              Gson().toJson(data?.data),
              Array<ShippingMethod>::class.java))
              .toList()
            callback.onSuccess(list)
          }

          override fun onError(exception: ErrorResponse) {
            callback.onError(exception)
          }
        }
      )
    )
  }

  fun getAvailableAddress(purchaseMethodId: Int, address: Address? = null,
    callback: ApiResponse<List<Address>, ErrorResponse>) {
    // The address key is always present: the given address as a map, or an empty map when none is
    // passed.
    val body = HashMap<String, Any>().also {
      it["shippingMethod"] = purchaseMethodId
      if(address != null) {
        it["address"] = address.toHashMap()
      }
      else {
        it["address"] = HashMap<String, Any>()
      }

      App.activeUserOrder?.let { order -> it["orderDetails"] = order.toMap() }
    }

    getRetrofit()?.getAvailableAddress(body)?.enqueue(
      CustomRetrofit2Callback(
        object : ApiResponse<BaseResponse, ErrorResponse> {
          override fun onSuccess(data: BaseResponse?) {
            // Only the orderAddressValidatedData entry of the response data is converted; other
            // fields are ignored.
            val list: List<Address> = (Gson().fromJson(
              Gson().toJson(data?.data?.get("orderAddressValidatedData")),
              Array<Address>::class.java))
              .toList()
            callback.onSuccess(list)
          }

          override fun onError(exception: ErrorResponse) {
            callback.onError(exception)
          }
        }
      )
    )
  }

  fun getStores(purchaseMethodId: Int,
    callback: ApiResponse<List<Store>, ErrorResponse>) {
    val body = HashMap<String, Any>().also {
      it["shippingMethod"] = purchaseMethodId
      App.activeUserOrder?.let { order -> it["orderDetails"] = order.toMap() }
    }

    // Posts to the same getAvailableAddress endpoint but without an address key, and reads the
    // stores entry instead.
    getRetrofit()?.getAvailableAddress(body)?.enqueue(
      CustomRetrofit2Callback(
        object : ApiResponse<BaseResponse, ErrorResponse> {
          override fun onSuccess(data: BaseResponse?) {
            val list: List<Store> = (Gson().fromJson(
              Gson().toJson(data?.data?.get("stores")),
              Array<Store>::class.java))
              .toList()
            callback.onSuccess(list)
          }

          override fun onError(exception: ErrorResponse) {
            callback.onError(exception)
          }
        }
      )
    )
  }

  fun saveShippingMethod(data: HashMap<String, Any>, callback: ApiResponse<Boolean, ErrorResponse>) {
    // Writes orderDetails into the caller's own map, so the map passed in is modified.
    App.activeUserOrder?.let { data["orderDetails"] = it.toMap() }

    getRetrofit()?.savePurchaseMethod(data)?.let {
      it.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse, ErrorResponse> {
        override fun onSuccess(data: BaseResponse?) {
          // Any successful response reports true; the response body is not inspected.
          callback.onSuccess(true)
        }

        override fun onError(exception: ErrorResponse) {
          callback.onError(exception)
        }

      }))
    }
  }
}
