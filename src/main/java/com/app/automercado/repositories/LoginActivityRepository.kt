/*
 * Runs the two login requests, normal and guest, and reports their outcome to observers through
 * LiveData fields: showProgress while a call is pending, userLogged or userLoggedTutorial on
 * success, and loginError otherwise. Each method enqueues an asynchronous call and sets the fields
 * from its callback, so results arrive after the method has returned. On success the response data
 * is converted to a User, and its access token is saved and passed to SessionManager before any
 * success field is set.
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

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivityRepository(val application: Application) {
    val showProgress = MutableLiveData<Boolean>()
    val userLogged = MutableLiveData<User>()
    val loginError = MutableLiveData<ErrorMessage>()

    /**
     * Holds the tutorial part of a login response as a JSON string. It is set instead of
     * userLogged when the response includes a tutorial, so observers must watch both fields to see
     * every successful login.
     */
    val userLoggedTutorial = MutableLiveData<String>()

    init {
        // Starts as false so an observer reads a defined state before any request is made.
        this.showProgress.value = false
    }

    fun doLogin(data: HashMap<String, String>) {
        this.showProgress.value = true

        // If getServApi returns null, the safe calls skip the request and no callback runs.
        ApiClient.getServApi(this.application)?.doLogin(data)?.enqueue(
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    showProgress.value = false

                    try {
                        FS.log_d("_log", "login response ${response.code()}")

                        if(response.isSuccessful) {

                            response.body()?.let {
                                if(it.tutorial == null) {
                                    // Serializing data back to JSON and parsing it again turns the
                                    // untyped payload into a User object.
                                    val user = Gson().fromJson(
                                        Gson().toJson(it.data),
                                        User::class.java
                                    )
                                    // A User without an accessToken makes storeToken throw. The
                                    // catch below then reports the generic error, and no success
                                    // field is set.
                                    storeToken(user)
                                    SessionManager.setAuth(application, user)
                                    userLogged.value = user
                                }else{
                                    val tutorial = Gson().toJson(it.tutorial)
                                    val user = Gson().fromJson(
                                        Gson().toJson(it.data),
                                        User::class.java
                                    )
                                    storeToken(user)
                                    SessionManager.setAuth(application, user)
                                    userLoggedTutorial.value = tutorial
                                }
                            }
                        } else {
                            // A 401 is thrown rather than set directly so that it reaches the
                            // HttpExceptions branch below, which shows the user-not-found string;
                            // any other status gets the generic string.
                            if(response.code() == HttpCodes.CODE_401){
                                throw HttpExceptions(application.resources.getString(R.string.usuario_no_existe))
                            } else {
                                loginError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                            }
                        }
                    } catch (e: Exception) {
                        if(e is HttpExceptions){
                            loginError.value = ErrorMessage(e.message.toString())
                        }else{
                            loginError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                        }
                    }
                }

                // Transport failures such as a lost connection end here; the throwable is not
                // inspected, and every case gets the generic message.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    showProgress.value = false
                    loginError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                }
            }
        )
    }

    fun doGuestLogin() {
        this.showProgress.value = true

        ApiClient.getServApi(this.application)?.doGuestLogin()?.enqueue(
            object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    showProgress.value = false

                    try {
                        FS.log_d("_log", "login response ${response.code()}")

                        if(response.isSuccessful) {
                            // Unlike doLogin, a null body is not skipped. Gson parses the JSON
                            // text null back to null, so passing it to storeToken fails and the
                            // catch reports the generic error.
                            val resBody = response.body()
                            val resBodyData = resBody?.data
                            val user = Gson().fromJson(
                                Gson().toJson(resBodyData),
                                User::class.java
                            )
                            storeToken(user)
                            SessionManager.setAuth(application, user)
                            userLogged.value = user


                        } else {
                            if(response.code() == HttpCodes.CODE_401){
                                throw HttpExceptions(application.resources.getString(R.string.usuario_no_existe))
                            } else {
                                loginError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                            }
                        }
                    } catch (e: Exception) {
                        if(e is HttpExceptions){
                            loginError.value = ErrorMessage(e.message.toString())
                        }else{
                            loginError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    showProgress.value = false
                    loginError.value = ErrorMessage(application.resources.getString(R.string.algo_salio_mal))
                }
            }
        )
    }

    private fun storeToken(user: User){
        // The non-null assertion turns a missing token into a NullPointerException, which both
        // callers catch.
        SessionManager(application).saveAuthToken(user.accessToken!!);
    }
}
