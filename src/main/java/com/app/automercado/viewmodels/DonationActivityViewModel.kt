/*
 * Holds the donation screen's data-binding state and sends solidary-pack requests to
 * DonationRepository. Each bindable setter stores its value and calls notifyPropertyChanged so
 * bound views refresh. Setting quantity also refreshes textQuantity and may raise
 * addSolidaryPackPressed. The increase and decrease methods only change quantity locally;
 * alterQuantitySolidaryPack then sends it, and on success updateData copies the returned
 * CheckOutPayment into the texts, rawUsedPoints, quantity and the shared checkOutPayment LiveData.
 * Every request built here carries the current rawUsedPoints.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData

import com.app.automercado.BR
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.DonationRepository
import com.app.automercado.utils.ObservableAndroidViewModel

import java.util.HashMap

/**
 * ViewModel que se encarga de la información para donación, relacionado con la Activitie DonationActivity.
 */
class DonationActivityViewModel(application: Application) :
    ObservableAndroidViewModel(application) {

    @Bindable
    var addSolidaryPackPressed = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.addSolidaryPackPressed)
        }

    @Bindable
    var processing = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.processing)
        }

    @Bindable
    var quantity = 0
        set(value) {
            field = value
            // Only a quantity of one or more raises the flag. Dropping to zero leaves it
            // unchanged, so it is cleared only on the delete path in alterQuantitySolidaryPack.
            if (value >= 1) {
                addSolidaryPackPressed = true
            }

            // Keeps the displayed text in step with the number; for example, quantity 3 gives
            // textQuantity "3".
            textQuantity = value.toString()
            notifyPropertyChanged(BR.quantity)
        }
    /**
     * Sent with every request, and replaced by rawUserPoints from each CheckOutPayment passed to
     * updateData.
     */
    var rawUsedPoints = 0

    private val repository: DonationRepository = DonationRepository(application)

    /**
     * This is the repository's own LiveData object, so values the repository posts and values
     * updateData sets reach the same observers.
     */
    var checkOutPayment: MutableLiveData<CheckOutPayment> = repository.checkOutPayment


    @Bindable
    var textTotalAmount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.textTotalAmount)
        } // Importe total

    @Bindable
    var textItemsQuantity: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.textItemsQuantity)
        } // Cantidad de items

    /**
     * Starts at "1" while quantity starts at 0, until the quantity setter first runs.
     */
    @Bindable
    var textQuantity: String = "1"
        set(value) {
            field = value
            notifyPropertyChanged(BR.textQuantity)
        } // Cantidad de donaciones

    fun getSolidaryPackQuantity(listener: DonationRepository.DonationRepositoryListener? = null){
        val data = HashMap<String, Any>()
        data["rawUsedPoints"] = rawUsedPoints
        repository.getSolidaryPackQuantity(data as HashMap<String, Any?>, listener)
    }


    fun addSolidaryPack(callback: ApiResponse<Any, Any>? = null){
        val data = HashMap<String, Any>()
        data["rawUsedPoints"] = rawUsedPoints
        // The caller's callback goes straight to the repository, so updateData is not applied on
        // this path.
        repository.addSolidaryPack(data as HashMap<String, Any?>, callback as ApiResponse<Any?, Any?>?)
    }

    fun deleteSolidaryPack(callback: ApiResponse<Any, Any>? = null){
        val data = HashMap<String, Any>()
        data["rawUsedPoints"] = rawUsedPoints
        repository.deleteSolidaryPack(data as HashMap<String, Any?>, callback as ApiResponse<Any?, Any?>?)
    }

    fun alterQuantitySolidaryPack(callback: ApiResponse<Any, Any>? = null){
        // Each success and error callback below clears this flag again.
        processing = true
        val data = HashMap<String, Any>()
        data["rawUsedPoints"] = rawUsedPoints
        data["quantity"] = quantity

        // A quantity of 0 deletes the pack instead of sending zero. For example, decreasing from 1
        // to 0 and then calling this removes it and clears addSolidaryPackPressed on success.
        if (quantity >= 1){
            repository.alterQuantitySolidaryPack(data as HashMap<String, Any?>, object : ApiResponse<Any?, Any?> {
                override fun onSuccess(data: Any?) {
                    processing = false
                    // The payload is applied before the caller is notified, so the bound fields
                    // are current when the callback runs.
                    updateData(data as CheckOutPayment)
                    callback?.onSuccess()
                }

                override fun onError(data: Any?) {
                    processing = false
                    callback?.onError(data)
                }
            })
        } else {
            deleteSolidaryPack(object : ApiResponse<Any, Any> {
                override fun onSuccess(data: Any?) {
                    addSolidaryPackPressed = false
                    processing = false
                    updateData(data as CheckOutPayment)
                    callback?.onSuccess()
                }

                override fun onError(data: Any?) {
                    processing = false
                    callback?.onError(data)
                }
            })
        }
    }

    fun incraseSolidaryPackQuantity(){
        quantity += 1
    }

    fun decreaseSolidaryPackQuantity(){
        // Keeps quantity from going below zero.
        if (quantity >= 1){
            quantity -= 1
        }
    }

    /**
     * The checkOutPayment LiveData is set last, so its observers see the bindable fields already
     * updated. Assigning quantity also runs its setter, which refreshes textQuantity. Setting
     * value directly requires the main thread.
     */
    fun updateData(checkOutPayment: CheckOutPayment){
        textTotalAmount = checkOutPayment.orderDetails.textTotalAmount
        textItemsQuantity = checkOutPayment.orderDetails.textItemsQuantity
        rawUsedPoints = checkOutPayment.rawUserPoints
        quantity = checkOutPayment.orderDetails.covidInfo?.covidQuantity!!
        this.checkOutPayment.value = checkOutPayment
    }
}
