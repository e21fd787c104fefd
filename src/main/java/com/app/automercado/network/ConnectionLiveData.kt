/*
 * Turns system network callbacks into a LiveData that listens only while it has active observers.
 */
package com.app.automercado.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * True while the device has a connected network, false when it is lost. Observed from App.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            // Losing one network may leave another one connected, so this checks again instead of
            // posting false.
            postValue(isNetworkAvailable(context))
        }
    }

    override fun onActive() {
        // When there is no network the callback reports nothing, so the current state is posted
        // first. postValue is used because the callbacks may arrive off the main thread.
        postValue(isNetworkAvailable(context))
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        // Paired with the registration in onActive; registering the same callback twice throws.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
