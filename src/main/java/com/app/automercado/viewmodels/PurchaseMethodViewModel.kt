/*
 * Holds the screen state for picking how an order is received: delivery method, delivery address,
 * pickup store and locker type. Lists and events come as the repository's own LiveData instances,
 * and the fetch methods return nothing because they only hand off to the repositories. The view
 * marks an item through onSelected or onAvailableAddressSelected, then sets address or store, and
 * isSaveButtonEnebled is re-evaluated from that state. save then turns the current selection into
 * a request map.
 */
package com.app.automercado.viewmodels

import android.app.Application
import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.Address
import com.app.automercado.models.DeliveryMethod
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PurchaseMethod
import com.app.automercado.models.Store
import com.app.automercado.models.Tutorial
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.PurchaseMethodRepository
import com.app.automercado.repositories.UserRepository
import com.app.automercado.services.UserService
import com.app.automercado.utils.ObservableAndroidViewModel
import com.app.automercado.utils.SingleLiveEvent

class PurchaseMethodViewModel(application: Application) : ObservableAndroidViewModel(application) {
    private val repository: PurchaseMethodRepository
    private val userRepository: UserRepository
    private val userService: UserService
    private var purchaseMethods: MutableLiveData<List<PurchaseMethod>>
    var availableAddress : MutableLiveData<List<Address>>
    val stores : LiveData<List<Store>>
    var context: Context
    var purchaseMethod: MutableLiveData<PurchaseMethod?>
    var contact: MutableLiveData<Address?>
    var lockerType : MutableLiveData<Int?>
    /**
     * Setting the address calls notifyChange, which refreshes every bindable value, so the save
     * button state is recomputed.
     */
    @set:Bindable
    var address: Address? = null
        set(address) {
            field = address
            notifyChange()
        }
    
    /**
     * The "= null" initializer writes the backing field directly and skips this setter, which
     * matters because lockerType is still unassigned at that point.
     */
    @set:Bindable
    var store: Store? = null
        set(store) {
            field = store
            // Choosing a store resets lockerType to 0, its starting value, before observers are
            // notified.
            lockerType.value = 0
            notifyChange()
        }
    private var isSaveButtonEnebled = false
    val tutorial : SingleLiveEvent<List<Tutorial>>

    fun getPurchaseMethods() {
        repository.getShippingMethods()
    }

    /**
     * Single selection: every flag is cleared, the item at position is flagged, and the same list
     * is set again so observers fire. A null list does nothing, and a position outside the list
     * throws. With 3 items and position 1 the flags become false, true, false.
     */
    fun onSelected(position: Int) {
        val purchaseMethods = getPurchaseMethodsLiveData().value
        if (purchaseMethods != null) {
            for (item in purchaseMethods) item.selected = false
            purchaseMethods[position].selected = true
            getPurchaseMethodsLiveData().setValue(purchaseMethods)
            purchaseMethod!!.value = purchaseMethods[position]
        }
    }

    @JvmOverloads
    fun getAvailableAddress(purchaseMethodId: Int, address : Address? = null){
        repository.getAvailableAddress(purchaseMethodId,address)
    }

    fun getStores(purchaseMethodId: Int){
        repository.getStores(purchaseMethodId)
    }

    /**
     * Unlike onSelected, this throws if the list is null. It clears only the items that are
     * currently selected, then flags position and sets the list again to notify observers.
     */
    fun onAvailableAddressSelected(position: Int){
        val availableAddress = availableAddress.value

        val currentSelection = availableAddress!!.filter { a -> a.selected }

        for(add in currentSelection) add.selected = false

        availableAddress[position].selected = true

        this.availableAddress.value = availableAddress
    }

    /**
     * The map holds only the parts that are set: the method id, the address and store as maps, and
     * confirmChangeMethod only when it is non-null. The casts on the map and the callback are
     * unchecked generic casts, so at runtime the same objects are passed on.
     */
    @JvmOverloads
    fun save(callback: ApiResponse<Any, Any?>? = null, confirmChangeMethod: Boolean? = null) {


        val purchaseMethodData = HashMap<String, Any?>()

        if (purchaseMethod.getValue() != null) {
            purchaseMethodData["shippingMethod"] = purchaseMethod.getValue()!!.id
        }

        if (address !== null) {
            purchaseMethodData["address"] = address!!.toHashMap()
        }
        if (store !== null) {
            purchaseMethodData["store"] = store!!.toHashMap()
        }
        if (confirmChangeMethod != null) {
            purchaseMethodData["confirmChangeMethod"] = confirmChangeMethod
        }
        repository.savePurchaseMethod(purchaseMethodData as HashMap<String, Any>,callback as ApiResponse<Any, Any>?)
    }

    /**
     * DOMICILIO and EXPRESS need an address, and PICK_UP needs a store. Any other id, or no
     * selected method, gives false. For example, PICK_UP with only an address set returns false.
     */
    @Bindable
    fun isSaveButtonEnebled(): Boolean {
        val currentMethodValue = purchaseMethod.value?.id

        if(currentMethodValue == DeliveryMethod.DOMICILIO.value || currentMethodValue == DeliveryMethod.EXPRESS.value){
            return address !== null
        } else if (currentMethodValue == DeliveryMethod.PICK_UP.value){
            return store !== null
        }

        return  false
    }

    /**
     * Obtencion de metodo de compra y direccion previamente establecidos
     * @param callback : ApiResponse
     * */
    @JvmOverloads
    fun getUserPurchaseMethod(callback: ApiResponse<Any, Any?>? = null){
        // Unchecked generic cast: the same callback object is handed to the service.
        userService.getUserPurchaseMethod(callback as ApiResponse<Any, Any>?)
    }

    /**
    * consulta la orden activa del usuario
    * */
    fun getShippingMethod(callback: ApiResponse<ActiveUserOrder, ErrorResponse>){
        userRepository.getActiveOrder(callback)
    }

    fun getPurchaseMethodsLiveData(): MutableLiveData<List<PurchaseMethod>> {
        return purchaseMethods
    }

    /**
     * This swaps the reference. Observers attached to the previous LiveData stay on it, while
     * onSelected works on the new one.
     */
    fun setPurchaseMethods(purchaseMethods: MutableLiveData<List<PurchaseMethod>>) {
        this.purchaseMethods = purchaseMethods
    }

    fun setSaveButtonEnebled(saveButtonEnebled: Boolean) {
        isSaveButtonEnebled = saveButtonEnebled
    }

    val freeShippingMessage: SingleLiveEvent<String>

    val showingPaymentKmMessage : MutableLiveData<Boolean>

    /**
     * Each repository value is shared by reference, not copied. lockerType starts at 0,
     * showingPaymentKmMessage at false, and purchaseMethod empty.
     */
    init {
        repository = PurchaseMethodRepository(application)
        userRepository = UserRepository(application)
        userService = UserService(application)
        purchaseMethods = repository.purchaseMethods
        availableAddress = repository.availableAddress
        stores = repository.stores
        context = application.baseContext
        purchaseMethod = MutableLiveData<PurchaseMethod?>()
        contact = MutableLiveData<Address?>()
        lockerType = MutableLiveData<Int?>(0)
        tutorial = repository.tutorial
        freeShippingMessage = repository.freeShippingMessage
        showingPaymentKmMessage = MutableLiveData<Boolean>(false)
    }
}
