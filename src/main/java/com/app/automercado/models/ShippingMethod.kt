/*
 * Describes one shipping option, with its price, hours, icons, store and address flags,
 * coordinates, delivery time and free-shipping state. Most properties have private setters, so
 * outside code can only read them. Only available, selected, freeShipping and freeShippingMessage
 * can be assigned from outside.
 */
package com.app.automercado.models

class ShippingMethod() {
    var id: Int? = null
        private set
    var addressId: String? = null
        private set
    var name: String? = null
        private set
    var type: String? = null
        private set
    var value: String? = null
        private set
    var price: Int? = null
        private set
    var hours: String? = null
        private set
    var detail: String? = null
        private set
    var icon: String? = null
        private set
    var unAvailableIcon: String? = null
        private set
    var label: String? = null
        private set
    var method: Int? = null
        private set
    var methodName: String? = null
        private set
    var maxProducts: Int? = null
        private set
    /**
     * Defaults to true, so an option counts as available until this is set to false.
     */
    var available: Boolean? = true
    var containsStore: Boolean? = null
        private set
    /**
     * Non-null and false by default, unlike the nullable flags around it.
     */
    var beach: Boolean = false
        private set
    var messageBeaches: String? = null
        private set
    var containsAddress: Boolean? = null
        private set
    var info: String? = null
        private set
    var signs: String? = null
        private set
    var distance: Int? = null
        private set
    var lng: Float? = null
        private set
    var lat: Float? = null
        private set
    var delivery_time: String? = null
        private set
    /**
     * Outside code can assign this; it starts false.
     */
    var selected: Boolean = false
    var freeShipping: Boolean? = false
    var freeShippingMessage: String? = null
    var storePhoneNumber: String? = null
        private set
}
