/*
 * Backs a data-bound form for transferring seals to a contact. getTotalUserSeals loads the user's
 * total into totalSeal. Entered text goes through quantity into quantityText, which checks it
 * against totalSeal and sets showingQuantityError. confirmButtonEnabled is recomputed from these
 * fields on every read. transferSeals and getUserStatusByDocument build request maps from
 * userDocumentNumber and the form state and pass them to UserService.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable

import com.app.automercado.BR
import com.app.automercado.R
import com.app.automercado.models.CollectibleFloatingBar
import com.app.automercado.models.Contact
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.services.UserService
import com.app.automercado.utils.Helper
import com.app.automercado.utils.ObservableAndroidViewModel

class TransferSealViewModel(application: Application) : ObservableAndroidViewModel(application){

    private val userService : UserService = UserService(application)

    private val context = application.baseContext

    @get:Bindable
    var contact: Contact? = null
        set(value){
            field = value
            // Only a contact with a non-null userIdentification overwrites userDocumentNumber, so
            // clearing the contact keeps the previous number.
            value?.userIdentification?.let {
                userDocumentNumber = it
            }
            // notifyChange refreshes every bound property, which makes the computed
            // confirmButtonEnabled re-read contact.
            notifyChange()
        }

    @get:Bindable
    var addingFavorites: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.addingFavorites)
        }

    @get:Bindable
    var quantityText: String = "0"
        set(value){

            var _quantityText = value;

            // Empty input becomes "0" without touching showingQuantityError, so an error raised
            // earlier stays set.
            if(value.isNotEmpty()){
                // Non-digit or out-of-range text is handled like a value above totalSeal.
                val parsedQuantity = value.toIntOrNull()
                // With totalSeal 10, "7" clears the error and shows 7, while "12" or "abc" set the
                // error and show 0.
                if (parsedQuantity != null && parsedQuantity <= totalSeal){
                    showingQuantityError = false
                }
                else{
                    showingQuantityError = true
                    _quantityText = "0"
                }
            }else{
                _quantityText = "0"
            }

            // The stored value is the formatted available-seals label, not the raw digits.
            field = Helper.stringResourceFormat(context, R.string.sellos_disponibles_dos_puntos_x, _quantityText)

            notifyPropertyChanged(BR.quantityText)
        }

    @get:Bindable
    var quantity: String  = "0"
        set(value){
            field = value
            // The raw text stays in quantity for the request, while quantityText holds only the
            // display label.
            this.quantityText = value
            notifyPropertyChanged(BR.quantity)
        }

    @get:Bindable
    var totalSeal: Int = 0
        set(value){
            field = value
            // A new total reruns the quantityText check with the total itself, which always
            // passes, so it also clears showingQuantityError.
            quantityText = value.toString()
            notifyPropertyChanged(BR.quantity)
        }

    @get:Bindable
    var showingQuantityError: Boolean = false
        set(value){
            field = value
            // A full notifyChange makes confirmButtonEnabled be re-read whenever the flag flips.
            notifyChange()
        }

    @get:Bindable
    var userDocumentNumber: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.userDocumentNumber)
        }

    @get:Bindable
    var contactErrorMessage: String? = null
        set(value){
            field = value
            notifyChange()
        }

   @get:Bindable
   var confirmButtonEnabled: Boolean = false
       get() {
           // There is no backing field. With no errors and a contact, quantity "5" gives true,
           // while "0", "-3" or "abc" (read as 0) give false.
           return quantity.isNotEmpty() && (quantity.toIntOrNull() ?: 0) > 0 && !showingQuantityError && contactErrorMessage == null && contact != null;
       }


    fun transferSeals(apiResponse: ApiResponse<Any, Any>? = null){
        val params: HashMap<String, Any> = HashMap<String, Any>()

        // With no document number, the key is left out of the request.
        userDocumentNumber?.let {
            params["userIdentification"] = it
        }

        params["addToFavorites"] = addingFavorites
        // Sent as an Int; confirm stays disabled until quantity parses, so parseInt has a number here.
        params["quantity"] = Integer.parseInt(quantity)
        return userService.transferSeals(params, apiResponse)
    }

    fun getTotalUserSeals(){

        val apiResponse: ApiResponse<Any, Any> = object: ApiResponse<Any, Any>{
            override fun onSuccess(data: Any?) {
                // onSuccess expects a CollectibleFloatingBar. Setting totalSeal also rewrites
                // quantityText through its setter.
                val floatingBar = data as CollectibleFloatingBar
                totalSeal = floatingBar.currentTotal
            }
            // Errors are ignored, so totalSeal keeps its previous value, 0 at first.
            override fun onError(exception: Any?) {
            }

        }
        userService.getTotalUserSeals(apiResponse)
    }

    fun getFavoriteUserContacts(callback: ApiResponse<Any, Any>? = null){
        return userService.getFavoriteUserContacts(callback)
    }

    fun getUserStatusByDocument(callback: ApiResponse<Any, Any>? = null){
        val params: HashMap<String, Any> = HashMap<String, Any>()

        // Same rule as in transferSeals: the key is omitted when no document number is set.
        userDocumentNumber?.let {
            params["userIdentification"] = it
        }

        return userService.getUserStatusByDocument(params ,callback)
    }
}
