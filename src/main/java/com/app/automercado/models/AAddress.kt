/*
 * Address model for data binding: each bindable setter stores its value and notifies listeners
 * with that property's id so bound views refresh, and toAddress turns the model into an Address.
 */
package com.app.automercado.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.app.automercado.BR
import com.google.gson.Gson

class AAddress : BaseObservable() {
	/**
	 * This property is not bindable, so changes to uuid raise no notification.
	 */
	var uuid: String? = null
	@Bindable
	var type: Int? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.type)
		}
	
	@Bindable
	var address: String = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.address)
		}
	
	@Bindable
	var coords: Coordinate? = null
		set(value) {
			field = value
			notifyPropertyChanged(57)
		}
	@Bindable
	var label: String? = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.label)
		}
	
	@Bindable
	var signs: String? = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.signs)
		}
	
	@Bindable
	var thirdName: String? = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.thirdName)
		}
	
	@Bindable
	var thirdRelation: String? = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.thirdRelation)
		}
	
	@Bindable
	var thirdPhone: String? = ""
		set(value) {
			field = value
			notifyPropertyChanged(BR.thirdPhone)
		}
	
	// Converts through a JSON round trip
	fun toAddress(): Address {
		// Gson matches fields by name, so Address fields with no counterpart here get no value
		// from this conversion.
		val gson = Gson()
		return gson.fromJson(gson.toJson(this), Address::class.java)
	}
}
