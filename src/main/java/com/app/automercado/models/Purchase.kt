/*
 * Models one order for data-bound screens: constructor values identify it, while the other fields
 * carry amounts, status, contact, payment and item lists. Setters of the @Bindable properties
 * store the value and then call notifyPropertyChanged with the matching BR id, so bound views
 * reread it. The onToogle methods flip the showing flags through those setters. The list getters
 * never return null: they hand back the stored list or a fresh empty one.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.app.automercado.BR

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy,
 * so two purchases with the same id, date, totals, deliveried and rate compare equal even if their
 * status or lists differ.
 */
data class Purchase(
    val id :Int,
    val date :String,
    val totalPrice :Int,
    val totalItem :Int,
    val deliveried :Boolean = false,
    val rate :Int = 0,
) : BaseObservable() {
    val salesOrderId:String = ""
    val freightAmount :String = ""
    val totalLineItemAmount :String = ""
    val destination :String = ""
    val orderNumber :String = ""
    //Bindables
    @get:Bindable
    var name : String? = ""
        set(value) {
            // The field is written before notifying, so a binding that reads name in response
            // already gets the new value; every bindable setter below keeps the same order.
            field = value
            notifyPropertyChanged(BR.name)
        }


    //Internal use
    val textFreightAmount    :String = ""
    /**
     * These four lists can be replaced only from inside this class; outside code reads them
     * directly or through the non-null getters below.
     */
    var details: ArrayList<Product>? = null
        private set
    var deliveredProducts: ArrayList<Product>? = null
        private set
    var detailExcludeds: ArrayList<Product>? = null
        private set
    var detailsReplaceds: ArrayList<ReplacedOrderProduct>? = null
        private set

    //Bindables
    @get:Bindable
    var showingDelivered : Boolean = false
        set(value){
            field = value
            notifyPropertyChanged(BR.showingDelivered)
        }
    @get:Bindable
    var showingReplaced : Boolean = false
        set(value){
            field = value
            notifyPropertyChanged(BR.showingReplaced)
        }

    //For intern use
    var covidInfo: CovidInfo? = null
        private set
    var paymentInfo: PaymentInfo? = null
        private set
    var description: String? = null
    var rawUsedPoints: Int? = null
    var rawInstaAwardPoints: String? = null
    var instaAwardName: String? = null
    var shippingInfo: ShippingInfo? = null
        private set
    var token: String? = null

    //Bindables
    @get:Bindable
    var deliveryTime: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.deliveryTime)
        }
    @get:Bindable
    var placementTime: String? = null
        set(value){
            field = value
            notifyPropertyChanged(BR.placementTime)
        }

    //Internal use
    var status :Int = 2
    val statusName :String = ""
    var statusData: OrderStatus2? = null

    //Bindables
    @get:Bindable
    var canCancel :Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canCancel)
        }
    @get:Bindable
    var canRate :Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canRate)
        }
    @get:Bindable
    var canReorder :Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canReorder)
        }
    //Inner use
    val textTotalAmount    :String = ""
    val textTotalLineItemAmount    :String = ""
    /**
     * itemsQuantity and totalLineItems are readable from outside but assignable only inside this
     * class, and both start at 0.
     */
    var itemsQuantity  :Int = 0
        private set
    var orderComment   :String?  = null
    var totalLineItems :Int = 0
        private set

    //Bindables
    @get:Bindable
    var showingItems :Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showingItems)
        }
    @get:Bindable
    var showingExcluded :Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showingExcluded)
        }
    //Inner use
    var stateSpecialOrder :Boolean = false
    var jobId             :String? = null
    var contactInfo   :HashMap<String, Any>?  = null
        private set
    var covidHelpDetails :CovidHelpDetails? = null
        private set

    // Lists: the stored list when it has items, otherwise a new empty one
    val cartItems: ArrayList<Product>
        get() {
            // The stored list itself is returned, so changes to it change details; when details is
            // null or empty, a new ArrayList is built on each call and edits to it are not kept.
            if( details != null && details!!.size > 0 ){
                return details!!
            }

            return ArrayList()
        }
    val deliveredProductsArray :ArrayList<Product>
        get() {
            if( deliveredProducts != null && deliveredProducts!!.size > 0 ){
                return deliveredProducts!!
            }

            return ArrayList()
        }
    val replacedProductsArray  :ArrayList<ReplacedOrderProduct>
        get() {
            if( detailsReplaceds != null && detailsReplaceds!!.size > 0 ){
                return detailsReplaceds!!
            }

            return ArrayList()
        }
    val excludedProductsArray :ArrayList<Product>
        get() {
            if( detailExcludeds != null && detailExcludeds!!.size > 0 ){
                return detailExcludeds!!
            }

            return ArrayList()
        }

    //Events
    fun onToogleDelivered(){
        // Goes through the setter, so BR.showingDelivered is notified; two calls restore the
        // starting value, e.g. false -> true -> false.
        showingDelivered = !showingDelivered
    }

    //Events
    fun onToogleReplaced(){
        showingReplaced = !showingReplaced
    }

    //Events
    fun onToogleExcluded(){
        showingExcluded = !showingExcluded
    }

    fun onToogleItems(){
        showingItems = !showingItems
    }
}
