/*
 * Sends an order rating through the repository and exposes the repository's own result and error
 * events. Both SingleLiveEvent properties are bound in init, and qualifyOrder only forwards the
 * map.
 */
package com.app.automercado.viewmodels

import android.app.Application
import com.app.automercado.models.ErrorMessage
import com.app.automercado.repositories.RateServiceActivityRepository
import com.app.automercado.utils.ObservableAndroidViewModel
import com.app.automercado.utils.SingleLiveEvent

class RateServiceActivityViewModel(application: Application) : ObservableAndroidViewModel(application) {
    //region Variables
    private val repository: RateServiceActivityRepository
    /**
     * Holds the repository's error event once init has run.
     */
    var rateResponseError: SingleLiveEvent<ErrorMessage?>
    var rateServiceResponse: SingleLiveEvent<HashMap<String, Any>>

    //endregion
    //region Methods
    fun qualifyOrder(orderData: HashMap<String, Any>) {
        repository.qualifyOrder(orderData)
    }
    //endregion

    //region Constructor
    init {
        repository = RateServiceActivityRepository(application)
        rateResponseError = SingleLiveEvent<ErrorMessage?>()
        rateServiceResponse = repository.rateServiceResponse
        // This replaces the instance created two lines up, so observers must read the property
        // after construction. The cast is unchecked.
        rateResponseError = repository.rateResponseError as SingleLiveEvent<ErrorMessage?>
    }
    //endregion
}
