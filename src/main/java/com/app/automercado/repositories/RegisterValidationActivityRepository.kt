/*
 * Fetches the registration form constants and submits the first registration step, reporting each
 * result through LiveData fields that a screen observes. Both calls raise showProgress before the
 * request is queued and lower it once a response or failure comes back. A successful body's data
 * map goes to registerViewData or registerStep1Data, and every error path posts an ErrorMessage to
 * registerError. Only errors thrown as HttpExceptions reach the user with their own text; other
 * caught exceptions get the generic string resource.
 */
package com.app.automercado.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.automercado.R
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.HttpExceptions
import com.app.automercado.network.ApiClient
import com.fullstory.FS
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterValidationActivityRepository(val application: Application) {
    val showProgress = MutableLiveData<Boolean>()
    val registerViewData = MutableLiveData<HashMap<String, Any>>()
    val registerStep1Data = MutableLiveData<HashMap<String, Any>>()
    val registerError = MutableLiveData<ErrorMessage>()

    /**
     * Starts at false so an observer attached before any request sees no progress indicator.
     */
    init {
        showProgress.value = false
    }
    /**
     * Result lands in registerViewData; a non-2xx code or a network failure produces the generic
     * message in registerError.
     */
    fun getView1Constants(){
        showProgress.value = true
        ApiClient.getServApi(application)?.registerView1()?.enqueue(object: Callback<BaseResponse> {
            // Retrofit on Android runs this callback on the main thread, which setting
            // LiveData.value directly requires.
            override fun onResponse( call: Call<BaseResponse>, response: Response<BaseResponse> )
            {
                showProgress.value = false
                try {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        // If data is not a HashMap, the cast throws ClassCastException, which the
                        // catch below turns into the generic error.
                        registerViewData.value = resp?.data as HashMap<String, Any>?
                    }else{
                        FS.log_d("_log", "getting info here >>>>>>> " + response.code())
                        registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))


                    }
                } catch (ex: Exception) {
                    FS.log_d("_log", "error " + ex.message)
                    // Only HttpExceptions carry a message meant for the user; any other exception
                    // falls back to the generic string.
                    if (ex is HttpExceptions) {
                        registerError.value = ErrorMessage(ex.message.toString())
                    }else{
                        registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }
            override fun onFailure( call: Call<BaseResponse>, t: Throwable ) {
                showProgress.value = false
                registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }
    /**
     * Sends the given map as the step-one payload; a success posts the returned data map to
     * registerStep1Data.
     */
    fun registerStep1(data:HashMap<String, Any>){

        showProgress.value = true
        ApiClient.getServApi(application)?.registerStep1(data)?.enqueue(object: Callback<BaseResponse> {
            override fun onResponse( call: Call<BaseResponse>, response: Response<BaseResponse> )
            {
                showProgress.value = false
                try {
                    if (response.isSuccessful) {
                        val resp = response.body()
                        registerStep1Data.value = resp?.data as HashMap<String, Any>?
                    }else{

                        FS.log_d("_log", "getting info here >>>>>>> " + response.code())
                        // Reads the error body so a server-supplied message can be shown; an
                        // exception thrown here is handled by the catch below.
                        val resp = ErrorResponse.fromResponse(response?.errorBody()?.charStream()!!)

                        // If the server sends no message, the generic message is published instead.
                        if(resp != null && resp?.message != null)
                            registerError.value = ErrorMessage(resp?.message!!)
                        else
                            registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch (ex: Exception) {
                    FS.log_d("_log", "error " + ex.message)
                    if (ex is HttpExceptions) {
                        registerError.value = ErrorMessage(ex.message.toString())
                    }else{
                        registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }
            // Covers transport-level failures such as no connection, where no HTTP status exists.
            override fun onFailure( call: Call<BaseResponse>, t: Throwable ) {
                showProgress.value = false
                registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }

}
