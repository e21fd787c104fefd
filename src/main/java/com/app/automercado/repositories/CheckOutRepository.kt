/*
 * Drives the checkout screens over Retrofit. Each method enqueues one asynchronous request and
 * turns the response's untyped `data` into model classes through a Gson round-trip. The results
 * either go into the observable fields below or go to an optional `ApiResponse` callback.
 * `getCheckOutDelivery` fills the delivery fields and clears the hour slots, which
 * `getDeliveryHourByDay` then fills for a chosen day. Failures are logged with `FS.log_e` and
 * passed on as strings, throwables or `ErrorResponse`, depending on the method.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.app.automercado.App
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.BaseResponse2
import com.app.automercado.models.CheckOutDeliveryResponse
import com.app.automercado.models.CheckOutDetail
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.models.CheckOutPaymentResponse
import com.app.automercado.models.Date
import com.app.automercado.models.DeliveryRangeTime
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.UsePurchaseMethod
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class CheckOutRepository(application: Application) : AndroidViewModel(application) {

    /**
     * When this is null, every method below sends no request and never calls its callback.
     */
    val retrofit : ApiInterface? = ApiClient.getServApi(application)

    private val TAG = CheckOutRepository::class.java.simpleName

    val userDeliveryMethod: SingleLiveEvent<UsePurchaseMethod> = SingleLiveEvent()
    val dates: SingleLiveEvent<List<Date>> = SingleLiveEvent()
    val deliveryRangeTimes: SingleLiveEvent<List<DeliveryRangeTime>> = SingleLiveEvent()
    val availableTrip: SingleLiveEvent<CheckOutDeliveryResponse.CheckOutDeliveryAvailableTrip> = SingleLiveEvent()
    val checkOutPayment: MutableLiveData<CheckOutPayment> = MutableLiveData()
    /**
     * A plain property, not observable, so readers see it only after `getCheckOutDelivery` has
     * succeeded.
     */
    var showSustitutionMethods = false

    var orderComment: MutableLiveData<String> = MutableLiveData()

    /**
     * Loads the delivery step in one request: shipping info, slot days, the available trip, the
     * order comment and the substitution flag.
     */
    fun getCheckOutDelivery(callback: ApiResponse<Any?, Any?>? = null) {
        retrofit?.getCheckOutDelivery()?.enqueue(object: Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    // On an error status the error body text is logged and handed to the callback,
                    // and `onSuccess` is skipped; the text is null when the body is empty.
                    if(!response.isSuccessful){
                        val errorText = response.errorBody()?.string()
                        errorText?.let { FS.log_e(TAG, it) }
                        callback?.onError(errorText)
                        return
                    }

                    val data = response.body()?.data

                    val gson = Gson()
                    val usePurchaseMethodListJson = data?.get("shippingInfo")
                    val datesListJson = data?.get("slotDaysArray")
                    val deliveryRangeTimesListJson = data?.get("slotHoursArray")
                    // If the key is missing, the cast of null to `Boolean` throws, and the catch
                    // below reports it. After this cast, `data` is known to be non-null, which is
                    // why the next two lines index it without `?.`.
                    val showSustitutionMethods = data?.get("showSustitutionMethods") as Boolean
                    val availableTripJson = data["availableStrip"]
                    val orderComment = data["orderComment"]

                    val usePurchaseMethodListType: Type = object : TypeToken<UsePurchaseMethod>() {}.type
                    // Serialising the already-parsed JSON fragment and reading it back is how the
                    // generic structure from `BaseResponse` becomes a typed model.
                    val usePurchaseMethod: UsePurchaseMethod = gson.fromJson(gson.toJson(usePurchaseMethodListJson), usePurchaseMethodListType)

                    val datesListType: Type = object : TypeToken<List<Date>>() {}.type
                    val dates: List<Date> = gson.fromJson(gson.toJson(datesListJson), datesListType)

                    val deliveryRangeListType: Type = object : TypeToken<List<DeliveryRangeTime>>() {}.type
                    val deliveryRangeTimes: List<DeliveryRangeTime> = gson.fromJson(gson.toJson(deliveryRangeTimesListJson), deliveryRangeListType)

                    val availableTrip: CheckOutDeliveryResponse.CheckOutDeliveryAvailableTrip = gson.fromJson(gson.toJson(availableTripJson), CheckOutDeliveryResponse.CheckOutDeliveryAvailableTrip::class.java)

                    // No field is written until every conversion above has succeeded, so a
                    // malformed response leaves the earlier values in place. Retrofit's Android
                    // callbacks run on the main thread, which setting `value` requires.
                    userDeliveryMethod.value = usePurchaseMethod

                    this@CheckOutRepository.dates.value = dates

                    // The hour list is reset here, and `getDeliveryHourByDay` fills it once a day
                    // is picked.
                    this@CheckOutRepository.deliveryRangeTimes.value = emptyList()

                    this@CheckOutRepository.showSustitutionMethods = showSustitutionMethods

                    this@CheckOutRepository.availableTrip.value = availableTrip

                    // A missing comment becomes an empty string; any other value is stored as its
                    // `toString()` form.
                    this@CheckOutRepository.orderComment.value = orderComment?.toString() ?: ""

                    callback?.onSuccess()

                }catch (e: Exception){
                    callback?.onError(e.toString())
                    FS.log_e(TAG, e.toString())
                }
            }

            // Handles transport failures such as no connection. A throwable without a message is
            // reported as the literal string `"null"`.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t.message.toString())
            }
        })
    }

    /**
     * Success and error dispatch are left to `CustomRetrofit2Callback`. The result goes only to
     * the callback and is not kept in any field.
     */
    fun getCheckOutDetail(callback: ApiResponse<CheckOutDetail, ErrorResponse>? = null) {
        retrofit?.getCheckOutDetail()?.enqueue(CustomRetrofit2Callback(object:
            ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                val gson = Gson()
                val dataJson = gson.toJson(data?.data)
                // If `data` is absent, the JSON is `"null"` and Gson yields null, which reaches
                // the callback as is.
                val checkOutDetailResponse = gson.fromJson(dataJson, CheckOutDetail::class.java)
                callback?.onSuccess(checkOutDetailResponse)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }

        }))
    }

    /**
     * The request body is the caller's map, passed through unchanged.
     */
    fun getCheckOutPayment(data: HashMap<String, Any?>, callback: ApiResponse<CheckOutPayment, ErrorResponse>? = null) {
        retrofit?.getCheckOutPayment(data)?.enqueue(CustomRetrofit2Callback(object:
            ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(response: BaseResponse?) {
                val gson = Gson()
                val dataJson = gson.toJson(response?.data)
                val dataListType: Type = object : TypeToken<CheckOutPayment>() {}.type
                val checkOutPayment: CheckOutPayment = gson.fromJson(dataJson, dataListType)
                // Stored before the callback runs, so observers and the callback receive the same
                // object read back from the `LiveData`.
                this@CheckOutRepository.checkOutPayment.value = checkOutPayment

                callback?.onSuccess(this@CheckOutRepository.checkOutPayment.value)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }

        }))
    }

    /**
     * The response body is ignored; only the HTTP status decides success.
     */
    fun saveCheckOutDelivery(data: HashMap<String, Any?>, callback: ApiResponse<Any?, Any?>? = null) {
        retrofit?.saveCheckOutDelivery(data)?.enqueue(object: Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if(!response.isSuccessful){
                        val errorText = response.errorBody()?.string()
                        errorText?.let { FS.log_e(TAG, it) }
                        // Throwing sends both failure kinds through one catch. An error body of
                        // `bad` reaches the callback as `java.lang.Exception: bad`.
                        throw Exception(errorText)
                    }
                    callback?.onSuccess()

                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t.message.toString())
            }

        })
    }

    fun saveCheckOutDetail(data: HashMap<String, Any?>, callback: ApiResponse<Any?, Any?>? = null) {
        // Read when the call is made; if there is no active order, a null id is passed to the
        // request.
        val salesOrderId = App.activeUserOrder?.salesOrderId
        // The response is typed as `BaseResponse2<Boolean>`, but only its status is checked.
        retrofit?.saveCheckOutDetail(salesOrderId, data)?.enqueue(object :
            Callback<BaseResponse2<Boolean>> {
            override fun onResponse(call: Call<BaseResponse2<Boolean>>, response: Response<BaseResponse2<Boolean>>) {
                try {
                    if(!response.isSuccessful){
                        val errorText = response.errorBody()?.string()
                        errorText?.let { FS.log_e(TAG, it) }
                        throw Exception(errorText)
                    }
                    callback?.onSuccess()
                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse2<Boolean>>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t.message.toString())
            }
        })
    }

    /**
     * Returns the confirmation result to the callback without storing it on this class.
     */
    fun confirmCheckout(data: HashMap<String, Any?>, callback: ApiResponse<CheckOutPaymentResponse, ErrorResponse>? = null){
        retrofit?.confirmCheckout(data)?.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse, ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                val gson = Gson()
                val response = gson.fromJson(gson.toJson(data?.data), CheckOutPaymentResponse::class.java)
                callback?.onSuccess(response)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }
        }))

    }

    /**
     * Applies the user's points to the order described by `data`.
     */
    fun useUserPoints(data: HashMap<String, Any?>, callback: ApiResponse<Any?, Any?>? = null) {
        retrofit?.useUserPoints(data)?.enqueue(object: Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if(response.isSuccessful){
                        val data = response.body()?.data
                        callback?.let {
                            // A successful response with null `data` calls neither `onSuccess` nor
                            // `onError`, so the caller gets no answer at all.
                            if(data != null){
                                it.onSuccess()
                            }
                        }
                        return
                    }

                    response.errorBody()?.string()?.let { FS.log_e(TAG, it) }
                    // Unlike the other methods, the error text is only logged here; the callback
                    // gets `onError` with no argument.
                    callback?.onError()

                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                    callback?.onError(e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                callback?.onError(t.message.toString())
            }

        })
    }

    /**
     * Fetches the hour slots for the day described by `data` and publishes them to
     * `deliveryRangeTimes`, which `getCheckOutDelivery` left empty.
     */
    fun getDeliveryHourByDay(data: HashMap<String, Any?>, callback: ApiResponse<Any?, Any?>? = null) {
        retrofit?.getDeliveryHourByDay(data)?.enqueue(object: Callback<BaseResponse> {
            override fun onResponse(
                call: Call<BaseResponse>,
                response: Response<BaseResponse>
            ) {
                try {
                    if(response.isSuccessful){
                        val data = response.body()?.data

                        val gson = Gson()
                        val deliveryRangeTimesListJson = data?.get("slotHoursArray")

                        val deliveryRangeListType: Type = object : TypeToken<List<DeliveryRangeTime>>() {}.type
                        val deliveryRangeTimes: List<DeliveryRangeTime> = gson.fromJson(gson.toJson(deliveryRangeTimesListJson), deliveryRangeListType)

                        // Assigned only after parsing succeeds; a failure leaves the previous list
                        // in place.
                        this@CheckOutRepository.deliveryRangeTimes.value = deliveryRangeTimes

                        callback?.onSuccess()

                        return
                    }

                    // The callback fires only when an error body can be read, so an error status
                    // with no body produces no callback.
                    response.errorBody()?.string()?.let {
                        FS.log_e(TAG, it)
                        callback?.onError(it)
                    }
                }catch (e: Exception){
                    FS.log_e(TAG, e.toString())
                    // Passes the exception object itself rather than its string form, unlike the
                    // other untyped methods.
                    callback?.onError(e)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_e(TAG, t.message.toString())
                // Passes the throwable itself.
                callback?.onError(t)
            }
        })
    }

    /**
     * The response content is ignored. Any outcome that `CustomRetrofit2Callback` treats as
     * success is reported as `true`.
     */
    fun updateOrderToBeforeOrder(callback: ApiResponse<Boolean, ErrorResponse>? = null) {
        retrofit?.updateOrderToBeforeOrder()?.enqueue(CustomRetrofit2Callback(object: ApiResponse<BaseResponse,ErrorResponse> {
            override fun onSuccess(data: BaseResponse?) {
                callback?.onSuccess(true)
            }

            override fun onError(exception: ErrorResponse) {
                callback?.onError(exception)
            }

        }))
    }

}
