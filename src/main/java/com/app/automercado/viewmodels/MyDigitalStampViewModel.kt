/*
 * Exposes the user's digital stamp data, the available count, per-status sticker lists and texts,
 * as LiveData taken from UserService. These are filled when getUserStickersDetail asks the service
 * to load them. It also tracks which tab is shown.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.app.automercado.models.StickersDetail
import com.app.automercado.services.UserService
import com.app.automercado.utils.ObservableAndroidViewModel

class MyDigitalStampViewModel(application: Application) : ObservableAndroidViewModel(application) {

    val userService = UserService(application)
    val stickersAvailable: LiveData<Int> = userService.stickersAvailable
    val stickersRedeemed: LiveData<List<StickersDetail>> = userService.stickersRedeemed
    val stickersRetained: LiveData<List<StickersDetail>> = userService.stickersRetained
    val stickersReturned: LiveData<List<StickersDetail>> = userService.stickersReturned
    val stickersAccumulated: LiveData<List<StickersDetail>> = userService.stickersAccumulated
    val stickersTransfered: LiveData<List<StickersDetail>> = userService.stickersTransfered
    val permissionText: LiveData<String> = userService.permissionText
    val redeemedDescription: LiveData<String> = userService.redeemedDescription
    val accumulatedDescription: LiveData<String> = userService.accumulatedDescription

    val onChangeTab = MutableLiveData<Int>(1)
    /**
     * Setting the tab writes onChangeTab and calls notifyChange, so LiveData observers and
     * data-binding layouts both see it; both start at 1.
     */
    @Bindable
    var isShowingTab = 1
        set(value) {
            field = value
            onChangeTab.value = value
            notifyChange()
        }

    /**
     * Results arrive through the LiveData above, not a return value.
     */
    fun getUserStickersDetail(){
        userService.getUserStickersDetail()
    }
}
