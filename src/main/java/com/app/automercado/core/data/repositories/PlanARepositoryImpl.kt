/*
 * Wraps each Plan A subscription endpoint of ApiInterface in a suspend call that returns
 * ResponseResult, so callers get a value or an error string instead of an exception from the
 * network call. Every method follows the same path: optionally build a request map, call the API,
 * then fold the response into Success with its data or Error with the message from
 * ErrorResponse.fromResponse. The two read models are produced by re-parsing the untyped data
 * payload with Gson, while the write calls pass data through as a nullable String. No state is
 * kept between calls, so they can run in any order.
 */
package com.app.automercado.core.data.repositories

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.Card
import com.app.automercado.core.data.models.plana.PlanABenefit
import com.app.automercado.core.data.models.plana.PlanAView
import com.app.automercado.core.domain.repositories.PlanARepository
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiInterface
import com.google.gson.Gson
import javax.inject.Inject

/**
 * api is the only dependency; each method makes exactly one call on it.
 */
class PlanARepositoryImpl @Inject constructor(
    private val api: ApiInterface
) : PlanARepository {

    /**
     * The data payload is turned back into JSON and parsed as PlanABenefit, since it arrives
     * without the target type; a null payload becomes the JSON text null and parses to null,
     * giving Success(null).
     */
    override suspend fun getSubscriptionBenefits(): ResponseResult<PlanABenefit, String> {
        return try {
            val response = api.getPlanASubscriptionBenefits()

            // onFailure builds the error text from ErrorResponse.fromResponse; toString() turns a
            // missing message into the text "null" rather than throwing.
            response.fold(
                onSuccess = {
                    val gson = Gson()
                    val dataJson = gson.toJson(it.data)
                    val benefit = gson.fromJson(dataJson, PlanABenefit::class.java)

                    ResponseResult.Success(benefit)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            // Catches anything thrown by the API call or the Gson conversion; e.message.toString()
            // yields "null" for a message-less exception, so the error string is never null.
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Same Gson round trip as getSubscriptionBenefits, but the target type is PlanAView.
     */
    override suspend fun getSubscriptionLanding(): ResponseResult<PlanAView, String> {
        return try {
            val response = api.getPlanASubscriptionLanding()

            response.fold(
                onSuccess = {
                    val gson = Gson()
                    val dataJson = gson.toJson(it.data)
                    val view = gson.fromJson(dataJson, PlanAView::class.java)

                    ResponseResult.Success(view)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * Uses the same PlanAView model as getSubscriptionLanding; only the endpoint differs.
     */
    override suspend fun getSubscriptionPlanDetail(): ResponseResult<PlanAView, String> {
        return try {
            val response = api.getPlanASubscriptionDetail()

            response.fold(
                onSuccess = {
                    val gson = Gson()
                    val dataJson = gson.toJson(it.data)
                    val view = gson.fromJson(dataJson, PlanAView::class.java)

                    ResponseResult.Success(view)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    /**
     * The server's data is returned unchanged as a nullable String, so only the API call and the
     * fold can fail.
     */
    override suspend fun cancelSubscription(): ResponseResult<String?, String> {
        return try {
            val response = api.cancelPlanASubscription()

            response.fold(
                onSuccess = {
                    ResponseResult.Success(it.data)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun createSubscription(
        card: Card,
        isElectronicInvoice: Boolean
    ): ResponseResult<String?, String> {
        // Built before the try, so an exception from card.toMap() reaches the caller instead of
        // becoming an Error.
        val request = hashMapOf<String, Any>(
            "card" to card.toMap(),
            "isElectronicInvoice" to isElectronicInvoice
        )

        return try {
            val response = api.createPlanASubscription(request)

            response.fold(
                onSuccess = {
                    ResponseResult.Success(it.data)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun setSubscriptionCard(card: Card): ResponseResult<String?, String> {
        // Sends only the card map, built outside the try as in createSubscription.
        val request = hashMapOf<String, Any>(
            "card" to card.toMap()
        )

        return try {
            val response = api.setPlanASubscriptionCard(request)

            response.fold(
                onSuccess = {
                    ResponseResult.Success(it.data)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }

    override suspend fun setSubscriptionElectronicInvoice(status: Boolean): ResponseResult<String?, String> {
        // status goes under the same isElectronicInvoice key name that createSubscription sends.
        val request = hashMapOf<String, Any>(
            "isElectronicInvoice" to status
        )

        return try {
            val response = api.setPlanASubscriptionElectronicInvoice(request)

            response.fold(
                onSuccess = {
                    ResponseResult.Success(it.data)
                },
                onFailure = {
                    ResponseResult.Error(ErrorResponse.fromResponse(it).message.toString())
                }
            )
        } catch (e: Exception) {
            ResponseResult.Error(e.message.toString())
        }
    }
}
