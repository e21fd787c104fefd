/*
 * Wraps the subscription-plan endpoints in callback-style methods. Each one gets the client from
 * getRetrofit(), enqueues the call through CustomRetrofit2Callback and passes the outcome to an
 * optional ApiResponse. Read methods turn the loosely typed data of BaseResponse into PlanAView or
 * FreeShippingBenefit by serializing it to JSON and parsing it back with Gson. Write methods build
 * a map body from their non-null arguments and pass on only the string in BaseResponse2.data. When
 * getRetrofit() yields null, no request is made and the callback is never called.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.dto.BaseResponse
import com.app.automercado.dto.BaseResponse2
import com.app.automercado.models.Card
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.FreeShippingBenefit
import com.app.automercado.models.PlanAView
import com.app.automercado.models.Tutorial
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseRepository
import com.google.gson.Gson

class PlanARepository(application: Application) : BaseRepository(application) {
    override var TAG: String = "PlanARepository"

    fun getSubscriptionLanding(callback: ApiResponse<PlanAView, ErrorResponse>? = null){
        getRetrofit()?.getSubscriptionLanding()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                var planView: PlanAView? = null

                data?.data?.let {
                    // Round-tripping through JSON turns whatever generic structure Gson produced
                    // for data into a typed PlanAView; fresh Gson instances are created on every
                    // call.
                    planView = Gson().fromJson(Gson().toJson(it), PlanAView::class.java)
                }
                // The tutorial arrives as a list; only the first entry is kept
                data?.tutorial?.let {
                    val serializationTutorial = Gson().toJson(it)
                    val listTutorial = Gson().fromJson(serializationTutorial, Array<Tutorial>::class.java)
                    // An empty tutorial array gives a null tutorial rather than an error.
                    val firstTutorial = listTutorial.toList().firstOrNull()
                    // If data.data was null, planView is still null here, so the tutorial is
                    // dropped and the caller receives a null success.
                    planView?.tutorial = firstTutorial
                }
                callback?.onSuccess(planView)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    /**
     * Unlike the callback version, this calls getPlanASubscriptionLanding and returns the wrapper
     * unconverted, with no PlanAView mapping or tutorial extraction; the result is null when no
     * client is available.
     */
    suspend fun getSubscriptionLanding2() : Result<BaseResponse>? {
        return getRetrofit()?.getPlanASubscriptionLanding()
    }

    fun getSubscriptionPlanDetail(callback: ApiResponse<PlanAView, ErrorResponse>? = null){
        getRetrofit()?.getSubscriptionPlanDetail()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                // When data is null the caller receives a null success.
                val benefit = data?.data?.let {
                    Gson().fromJson(Gson().toJson(it), PlanAView::class.java)
                }
                callback?.onSuccess(benefit)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    fun getSubscriptionBenefits(callback: ApiResponse<FreeShippingBenefit, ErrorResponse>? = null){
        // The same JSON round-trip as the plan detail is used, but the target type here is
        // FreeShippingBenefit.
        getRetrofit()?.getSubscriptionBenefits()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse, ErrorResponse>{
            override fun onSuccess(data: BaseResponse?) {
                // As with the plan detail, null data gives a null success.
                val benefit = data?.data?.let {
                    Gson().fromJson(Gson().toJson(it), FreeShippingBenefit::class.java)
                }
                callback?.onSuccess(benefit)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    fun createSuscriptionPlan(card: Card?, isElectronicInvoice: Boolean?, callback: ApiResponse<String, ErrorResponse>? = null){
        // Keys are added only for non-null arguments, so passing both as null sends an empty map
        // rather than explicit nulls.
        var body = hashMapOf<String,Any>()
        card?.toMap()?.let { body["card"] = it }
        isElectronicInvoice?.let { body["isElectronicInvoice"] = it }

        getRetrofit()?.createSuscriptionPlan(body)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse2<String>, ErrorResponse>{
            override fun onSuccess(data: BaseResponse2<String>?) {
                // Only the string payload reaches the caller, and it is null when the response or
                // its data is null.
                callback?.onSuccess(data?.data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    fun cancelSuscriptionPlan(callback: ApiResponse<String, ErrorResponse>? = null){
        getRetrofit()?.cancelSuscriptionPlan()?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse2<String>, ErrorResponse>{
            override fun onSuccess(data: BaseResponse2<String>?) {
                callback?.onSuccess(data?.data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))
    }

    fun setSuscriptionElectronicInvoice(isElectronicInvoice: Boolean?, callback: ApiResponse<String, ErrorResponse>? = null){
        var body = hashMapOf<String,Any>()
        // A null flag leaves the body empty, so the request carries no isElectronicInvoice key at
        // all.
        isElectronicInvoice?.let { body["isElectronicInvoice"] = it }

        getRetrofit()?.setSuscriptionElectronicInvoice(body)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse2<String>, ErrorResponse> {
            override fun onSuccess(data: BaseResponse2<String>?) {
                callback?.onSuccess(data?.data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }
        }))

    }

    fun setSuscriptionPlanCard(card: Card?,
                               callback: ApiResponse<String, ErrorResponse>? = null){
        var body = hashMapOf<String,Any>()
        // toJson serves only as a null check here: the card is added when both it and its toJson
        // result are non-null, and the value sent is the toMap form.
        card?.toJson()?.let {
            body["card"] = card.toMap()
        }

        getRetrofit()?.setSuscriptionPlanCard(body)?.enqueue(CustomRetrofit2Callback(object : ApiResponse<BaseResponse2<String>, ErrorResponse> {
            override fun onSuccess(data: BaseResponse2<String>?) {
                callback?.onSuccess(data?.data)
            }

            override fun onError(exception: ErrorResponse?) {
                callback?.onError(exception)
            }

        }))
    }

}
