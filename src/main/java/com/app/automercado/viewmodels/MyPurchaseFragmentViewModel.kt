/*
 * Fetches the user's orders through a repository after merging the held sort and date filters into
 * the request map, and forwards cancel and reorder actions to an orders service and an order
 * tracking repository. Fetch results and failures reach observers only through the repository's
 * own LiveData, which this class exposes as is. Set startDate, endDate and sortRecent before
 * calling getMyOrders, because they are read only at call time.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.app.automercado.models.ErrorMessage
import com.app.automercado.models.Purchase
import com.app.automercado.models.Tutorial
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.MyPurchaseFragmentRepository
import com.app.automercado.repositories.OrderTrackingRepository
import com.app.automercado.services.OrdersService
import com.app.automercado.utils.SingleLiveEvent

class MyPurchaseFragmentViewModel(application: Application) :
    AndroidViewModel(application) {

    private val repository = MyPurchaseFragmentRepository(application)

    private val ordersService: OrdersService = OrdersService(application)

    val tutorial: SingleLiveEvent<List<Tutorial>> = repository.tutorial

    private val orderTrackingRepository: OrderTrackingRepository = OrderTrackingRepository(application)

    /**
     * Both dates must be non-null for a range to be sent; setting only one of them is silently
     * ignored.
     */
    var startDate: String? = null
    var endDate: String? = null
    var sortRecent: Boolean = true

    val purchaseDigitalResponse: LiveData<ArrayList<Purchase>> =
        repository.purchaseDigitalResponse

    val purchaseResponseError: LiveData<ErrorMessage> =
        repository.purchaseResponseError

    /**
     * Mutates the caller's map in place, always adding sortRecent and adding dateFrom and dateTo
     * only when both dates are set. For example, startDate set and endDate null sends no date
     * keys.
     */
    fun getMyOrders(data: HashMap<String, Any>, type: Int) {
        data["sortRecent"] = sortRecent
        if (startDate != null && endDate != null) {
            data["dateFrom"] = startDate!!
            data["dateTo"] = endDate!!
        }
        repository.getMyOrders(data, type)
    }

    fun cancelOrder(data: HashMap<String, Any>, callback: ApiResponse<Any, Any>? = null) {
        ordersService.cancelOrder(data, callback)
    }

    /**
     * Builds a fresh map that holds only the purchase's salesOrderId.
     */
    fun reOrder(purchase: Purchase, callback: ApiResponse<Any, Any>? = null) {
        val map: HashMap<String, Any> = hashMapOf()
        map["salesOrderId"] = purchase.salesOrderId
        orderTrackingRepository.reOrder(map, callback)
    }
}
