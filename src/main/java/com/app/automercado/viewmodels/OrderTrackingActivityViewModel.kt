/*
 * Backs an order tracking screen by forwarding fetch, reorder, cancel, progress and picker-alert
 * requests to one OrderTrackingRepository. It also republishes that repository's LiveData for
 * progress, the order, reorder and cancel results, and errors. The screen stores the current order
 * in order, which sendAlertPicker reads, and totalSeals is a data-binding property that notifies
 * the layout on every set.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData

import com.app.automercado.BR
import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.OrderType
import com.app.automercado.models.Purchase
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.OrderTrackingRepository
import com.app.automercado.utils.ObservableAndroidViewModel

class OrderTrackingActivityViewModel(application: Application) :
    ObservableAndroidViewModel(application) {

    private val repository = OrderTrackingRepository(application)
    val showProgress: LiveData<Boolean> = repository.showProgress
    val orderResponse: LiveData<Purchase> = repository.orderResponse
    val reOrderResponse: LiveData<Boolean> = repository.reOrderResponse
    val cancelResponse: LiveData<Boolean> = repository.cancelResponse
    val orderResponseError: LiveData<ErrorMessage> = repository.orderResponseError

    /**
     * Must be set before sendAlertPicker; while it is null, that call does nothing and its
     * callback is never invoked.
     */
    var order: Purchase? = null

    /**
     * Every assignment, even of an unchanged value, fires notifyPropertyChanged, so bound views
     * refresh each time.
     */
    @Bindable
    var totalSeals: String? = null
        set(value) {
            field = value
            this.notifyPropertyChanged(BR.totalSeals)
        }

    fun getOrder(data: HashMap<String, Any>, orderType: OrderType) {
        repository.getOrder(data, orderType)
    }

    fun reOrder(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        repository.reOrder(data, callback)
    }

    fun cancelOrder(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        repository.cancelOrder(data, callback)
    }

    fun onShowProgress(show: Boolean) {
        repository.onShowProgress(show)
    }

    /**
     * Sends only the current order's salesOrderId.
     */
    fun sendAlertPicker(callback: ApiResponse<Any, Any>? = null) {
        order?.let {
            val data: HashMap<String, Any> = hashMapOf()
            data["salesOrderId"] = it.salesOrderId
            repository.sendAlertPicker(data, callback)
        }
    }
}
