/*
 * Reads and writes the user's electronic invoice data and ecologic ticket preference through the
 * API client. The two invoice methods handle the Retrofit response themselves: a successful body
 * is converted or ignored, and error bodies and exceptions go to onError. The ecologic methods
 * instead wrap an ApiResponse in CustomRetrofit2Callback and only map its BaseResponse to a
 * Boolean or a bare success. When the API client is null, no request is made and no callback
 * fires.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.Invoice
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceService (application: Application){
	private val TAG = "InvoiceService"
	val retrofit = ApiClient.getServApi(application)
	val userElectronicInvoice = SingleLiveEvent<Invoice>()
	
	fun getUserElectronicInvoice(callback: ApiResponse<Any, Any>? = null) {
		retrofit?.getUserElectronicInvoice()?.also {
			it.enqueue(object : Callback<BaseResponse> {
				override fun onResponse(
					call: Call<BaseResponse>,
					response: Response<BaseResponse>
				) {
					try {
						if (response.isSuccessful) {
							val data = response.body()?.data
							// Serialises the untyped response data back to JSON and parses it as
							// an Invoice, turning the generic map into a typed object.
							val userElectronicInvoiceResult: Invoice = Gson().fromJson(
								Gson().toJson(data),
								object : TypeToken<Invoice?>() {}.type
							)
							// The fetched invoice goes both to observers of userElectronicInvoice
							// and to the optional callback.
							userElectronicInvoice.setValue(userElectronicInvoiceResult)
							callback?.onSuccess(userElectronicInvoiceResult)
						} else {
							response.errorBody()?.string()?.let {
								FS.log_e(TAG, it)
								callback?.onError(it)
							}
						}
					}
					catch (e: Exception) {
						FS.log_e(TAG, e.toString())
						callback?.onError(e)
					}
				}
				
				override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
					callback?.onError(t)
				}
			})
		}
	}
	
	/**
	 * Sends the given map unchanged; on success the listener's onSuccess is called with no
	 * arguments.
	 */
	fun saveUserElectronicInvoice(data: HashMap<String, Any>, listener: ApiResponse<Any, Any>? = null) {
		retrofit?.saveUserElectronicInvoice(data)?.also {
			it.enqueue(object : Callback<BaseResponse> {
				override fun onResponse(
					call: Call<BaseResponse>,
					response: Response<BaseResponse>
				) {
					try {
						if (response.isSuccessful) {
							val result = response.body()?.data
							listener?.onSuccess()
						} else {
							response.errorBody()?.string()?.let {
								FS.log_e(TAG, it)
								listener?.onError(it)
							}
						}
					} catch (e: Exception) {
						FS.log_e(TAG, e.toString())
						listener?.onError(e)
					}
				}
				
				override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
					listener?.onError(t)
				}
			})
		}
	}
	
	
	fun getEcologicInvoice(callback: ApiResponse<Boolean, ErrorResponse>?){
		retrofit?.getEcologicInvoice()?.also {
			it.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse, ErrorResponse>{
				override fun onSuccess(data: BaseResponse?) {
					// Reads the isEcologicTicket flag from the response data and casts it to
					// Boolean. For example, a body whose isEcologicTicket is true leads to
					// onSuccess(true).
					val status: Boolean = data?.data?.get("isEcologicTicket") as Boolean
					callback?.onSuccess(status)
				}
				
				override fun onError(exception: ErrorResponse) {
					callback?.onError(exception)
				}
			}))
		}
	}
	
	fun saveEcologicInvoice(status: Boolean, callback: ApiResponse<Boolean, ErrorResponse>?){
		val data = HashMap<String, Any>()
		// The request body carries only the isEcologicTicket flag. For example, passing false
		// sends a map with that single entry set to false.
		data["isEcologicTicket"] = status
		
		retrofit?.saveEcologicInvoice(data)?.also {
			it.enqueue(
				CustomRetrofit2Callback(object: ApiResponse<BaseResponse, ErrorResponse>{
					override fun onSuccess(data: BaseResponse?) {
						callback?.onSuccess()
					}
					
					override fun onError(exception: ErrorResponse) {
						callback?.onError(exception)
					}
				})
			)
		}
	}
}
