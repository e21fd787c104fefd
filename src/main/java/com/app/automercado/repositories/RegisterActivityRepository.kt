/*
 * Drives two registration requests, loading the constants for the second registration view and
 * submitting the step-two form, and exposes their results through LiveData for the UI. Each
 * request sets showProgress to true before it is enqueued and back to false first thing in either
 * callback, so a spinner bound to it tracks the in-flight period. Successes post to their own
 * streams, while failures of both requests share registerError. A successful step-two submission
 * saves the returned access token through SessionManager before the user is published.
 */
package com.app.automercado.repositories

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.app.automercado.R
import com.app.automercado.constants.HttpCodes
import com.app.automercado.dto.BaseResponse
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.HttpExceptions
import com.app.automercado.models.User
import com.app.automercado.network.ApiClient
import com.app.automercado.network.SessionManager
import com.fullstory.FS
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterActivityRepository(val application: Application) {
    private val showProgress = MutableLiveData<Boolean>()
    private val registerView2Data = MutableLiveData<HashMap<String, Any>>()
    private val registerStep2Data = MutableLiveData<User>()
    private val registerError = MutableLiveData<ErrorMessage>()

    init {
        // Starting at false gives an observer that attaches before any request a defined,
        // non-loading state.
        showProgress.value = false
    }

    // ----------- region View 2 ---------------

    public fun getRegisterStep2Data(): MutableLiveData<User> { return this.registerStep2Data }
    public fun getRegisterView2Data(): MutableLiveData<HashMap<String, Any>> { return this.registerView2Data }
    public fun getRegisterError(): MutableLiveData<ErrorMessage> { return this.registerError }
    public fun getShowProgress(): MutableLiveData<Boolean> { return this.showProgress }

    public fun getView2Constants(){
        showProgress.value = true
        ApiClient.getServApi(application)?.registerView2()?.enqueue(object : Callback<BaseResponse?> {
            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                showProgress.value = false
                try {
                    if(response.isSuccessful) {
                        // The data map is published as-is, and it is null when the body is absent.
                        registerView2Data.setValue(response.body()?.data)
                    } else {
                        // Non-2xx statuses are logged with their code and reported with the
                        // generic message without throwing.
                        FS.log_d("_log", "getting info here >>>>>>> ${response.code()}")
                        registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                } catch(e: Exception) {
                    FS.log_d("_log", "error ${e.message}")
                    if(e is HttpExceptions) {
                        registerError.value = ErrorMessage(e.message.toString())
                    } else {
                        registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                showProgress.value = false
                registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }

    // ----------------- region Step 2 -----------------

    public fun registerStep2(data: HashMap<String, Any>) {
        showProgress.value = true
        ApiClient.getServApi(application)?.registerStep2(data)?.enqueue(object : Callback<BaseResponse?> {
            override fun onResponse(call: Call<BaseResponse?>, response: Response<BaseResponse?>) {
                showProgress.value = false
                try {

                    val gson = Gson()
                    if(response.isSuccessful) {
                        val userData = response.body()?.data
                        // A null data map serialises to JSON null and parses to a null user, which
                        // makes the non-null assertion below throw; the catch then reports the
                        // generic message.
                        val user = gson.fromJson(gson.toJson(userData), User::class.java)
                        // The token is stored before the user is posted so that observers reacting
                        // to registerStep2Data find the session already saved; a null accessToken
                        // throws inside storeToken and also ends in the generic message.
                        storeToken(user!!)
                        registerStep2Data.setValue(user)
                    } else {

                        var message = application.resources.getString(R.string.algo_salio_mal)
                        when(response.code()) {
                            HttpCodes.CODE_400 -> {
                                // The 400 error body carries a message meant for the user
                                message = gson.fromJson(response.errorBody()?.charStream(), BaseResponse::class.java).message
                                // Wrapping the server text in HttpExceptions lets the catch show
                                // it verbatim instead of the generic string.
                                throw HttpExceptions(message)
                            }
                            else -> {
                                // Any other status, e.g. 500, throws a plain Exception and so
                                // surfaces only the generic message.
                                throw Exception(message)
                            }
                        }
                    }
                } catch(e: Exception) {
                    FS.log_d("_log", "error ${e.message}")
                    if(e is HttpExceptions) {
                        registerError.value = ErrorMessage(e.message.toString())
                    } else {
                        registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                    }

                }
            }

            override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                // Network failures also clear the progress flag before the generic message is
                // reported.
                showProgress.value = false
                registerError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
            }
        })
    }

    /**
     * Creates a SessionManager on demand and persists the user's access token; the non-null
     * assertion makes a missing token throw back into the caller's catch.
     */
    private fun storeToken(user: User) {
        val sessionManager = SessionManager(application)
        sessionManager.saveAuthToken(user.accessToken!!)
    }
}
