/*
 * Sends call-center requests through a repository and exposes that repository's result and error
 * events.
 */
package com.app.automercado.viewmodels

import android.app.Application

import com.app.automercado.models.CallCenter
import com.app.automercado.models.ErrorMessage
import com.app.automercado.repositories.NoGoodRatedActivityRepository
import com.app.automercado.utils.ObservableAndroidViewModel
import com.app.automercado.utils.SingleLiveEvent

class NoGoodRatedActivityViewModel(application: Application) :
    ObservableAndroidViewModel(application) {

    private val repository = NoGoodRatedActivityRepository(application)

    var callCenterIns: CallCenter? = null
    var rateResponseError: SingleLiveEvent<ErrorMessage> = SingleLiveEvent()
    var rateServiceResponse: SingleLiveEvent<CallCenter> = repository.rateServiceResponse

    init {
        // Replaces the empty event created above with the repository's instance, so observers of
        // rateResponseError receive the repository's errors.
        this.rateResponseError = repository.rateResponseError
    }

    /**
     * The cast only changes the declared value type; the same map object is passed to the
     * repository.
     */
    fun callCenter(hashMap: HashMap<String, Any?>) =
        repository.callCenter(hashMap as HashMap<String, Any>)
}
