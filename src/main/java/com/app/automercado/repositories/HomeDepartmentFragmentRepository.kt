/*
 * Fetches one department's home content from the getByDepartment endpoint. The untyped data part
 * of BaseResponse becomes a CategoryPaginationResponse by serialising it back to JSON with Gson
 * and parsing that JSON as the class. Two variants share this path: the first publishes the
 * outcome through two SingleLiveEvent fields that observers hold, and the second hands it to an
 * ApiResponse callback from the caller. Both enqueue the call, so results arrive later in Retrofit
 * callbacks.
 */
package com.app.automercado.repositories

import android.app.Application
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.CategoryPaginationResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.network.ApiClient
import com.app.automercado.network.intefaces.ApiInterface
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.SingleLiveEvent
import com.fullstory.FS
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeDepartmentFragmentRepository(val application: Application) {
    val homeResponse = SingleLiveEvent<CategoryPaginationResponse>()
    val homeResponseError = SingleLiveEvent<ErrorMessage>()

    fun getHomeData(data: HashMap<String, Any>) {
        FS.log_d("_log", "the data is $data")
        // When no service is available the method returns without setting either event, so
        // observers get nothing for this request.
        val service: ApiInterface = ApiClient.getServApi(application) ?: return
        val call: Call<BaseResponse>? = service.getByDepartment(data)
        call?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    // A non-2xx status is raised as a plain Exception so the catch block reports
                    // it. Because it is not an HttpExceptions, it ends up as the generic localized
                    // message.
                    if (!response.isSuccessful) throw Exception(application.resources.getString(R.string.algo_salio_mal))
                    val res = response.body()?.data
                    // The Gson round trip turns the loosely typed data into a JSON string, then
                    // maps its fields onto CategoryPaginationResponse by name.
                    homeResponse.value =
                        Gson().run { fromJson(toJson(res), CategoryPaginationResponse::class.java) }
                } catch (e: Exception) {

                    FS.log_d("_log", "the response ${e.message}")
                    // Only HttpExceptions keep their own message; any other exception, parse
                    // errors included, is reported with the generic string.
                    if (e is HttpExceptions) {
                        homeResponseError.value = ErrorMessage(e.message.toString())
                    } else {
                        homeResponseError.value =
                            ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }

            // Failures at the network level also map to the generic string, and the throwable's
            // message goes only to the log.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                FS.log_d("_log", "the response ${t.message}")
                homeResponseError.value =
                    ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }

    /**
     * Sends the same request as above, but each outcome goes to the given callback instead of the
     * shared events.
     */
    fun getHomeData(
        data: HashMap<String, Any>,
        callback: ApiResponse<CategoryPaginationResponse, String>,
    ) {
        val service: ApiInterface = ApiClient.getServApi(application) ?: return
        val call: Call<BaseResponse>? = service.getByDepartment(data)
        call?.enqueue(object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                try {
                    if (response.isSuccessful) {
                        val res = response.body()?.data
                        callback.onSuccess(Gson().run {
                            fromJson(
                                toJson(res),
                                CategoryPaginationResponse::class.java
                            )
                        })
                    } else callback.onError(application.resources.getString(R.string.algo_salio_mal))
                } catch (e: Exception) {
                    // Here the raw exception text, class name plus message, is passed on instead
                    // of a localized string.
                    callback.onError(e.toString())
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                callback.onError(t.message.toString())
            }
        })
    }
}
