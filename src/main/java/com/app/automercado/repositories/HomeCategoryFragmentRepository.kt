/*
 * Fetches department content for the home category screen from the getByDepartment endpoint.
 * getHomeData sends two requests with the same map. The first goes through CustomRetrofit2Callback
 * and gives the optional callback a DepartmentContent. The second publishes the raw data map to
 * `homeResponse`, or an ErrorMessage to `homeResponseError`, for observers of those
 * SingleLiveEvents.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.DepartmentContent
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.HttpExceptions
import com.app.automercado.network.ApiClient
import com.app.automercado.network.CustomRetrofit2Callback
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeCategoryFragmentRepository(val application: Application) {

    val retrofit: ApiInterface? = ApiClient.getServApi(application)
    val homeResponse = SingleLiveEvent<HashMap<String, Any>>()
    val homeResponseError = SingleLiveEvent<ErrorMessage>()

    fun getHomeData(data: HashMap<String, Any?>, callback: ApiResponse<DepartmentContent, ErrorResponse>? = null) {
        // The decision between success and error for this request is made inside
        // CustomRetrofit2Callback; this code only maps the BaseResponse data to DepartmentContent
        // or passes the ErrorResponse through.
        retrofit?.getByDepartment(data)?.enqueue(CustomRetrofit2Callback(
                object : ApiResponse<BaseResponse, ErrorResponse> {
                    override fun onSuccess(data: BaseResponse?) {
                        // Writing the data out as JSON and parsing it back converts the untyped
                        // map into the DepartmentContent model by field name.
                        val Json = Gson().toJson(data?.data)
                        val model =
                            Gson().fromJson<DepartmentContent>(
                                Json,
                                DepartmentContent::class.java
                            )
                        model.apply {
                            callback?.onSuccess(this)
                        }
                    }

                    override fun onError(exception: ErrorResponse?) {
                        callback?.onError(exception)
                    }
                }
            ))


        FS.log_d("_log", "the data is $data")



        // Second request with the same map; its result reaches the screen only through the two
        // SingleLiveEvents.
        retrofit?.getByDepartment(data)?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (!response.isSuccessful) {
                        throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    }

                    homeResponse.value = response.body()?.data

                } catch (ex: Exception) {
                    FS.log_d("_log", "the response " + ex.message)
                    // Only an HttpExceptions keeps its own message. Every other exception,
                    // including the one thrown above for a non-success status, becomes the generic
                    // algo_salio_mal text.
                    if (ex is HttpExceptions) {
                        homeResponseError.value = ErrorMessage(ex.message.toString())
                    } else {
                        homeResponseError.value =
                            ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "the response " + t.message)

                // Network failures always show the generic message; the Throwable's own text is
                // only logged.
                homeResponseError.value =
                    ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }

        })
    }
}
