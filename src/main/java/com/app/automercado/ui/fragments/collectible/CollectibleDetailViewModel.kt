/*
 * Holds the product shown on the detail screen as LiveData, plus a bindable text that switches
 * between the description and the recommendation when isShowingDescription changes.
 */
package com.app.automercado.ui.fragments.collectible

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import com.app.automercado.models.Product2
import com.app.automercado.utils.ObservableAndroidViewModel

class CollectibleDetailViewModel(application: Application) : ObservableAndroidViewModel(application) {

    val description = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Aenean commodo ligula eget dolor. Aenean massa. Cum sociis natoque penatibus et magnis dis parturient montes, nascetur ridiculus mus. Donec"
    val recommendation = "Integer tincidunt. Cras dapibus. Vivamus elementum semper nisi. Aenean vulputate eleifend tellus. Aenean leo ligula, porttitor eu, consequat vitae, eleifend ac, enim. Aliquam lorem ante, dapibus in, viverra quis"

    var product: MutableLiveData<Product2> = MutableLiveData<Product2>()

    @Bindable
    var contentText: String = description

    @Bindable
    var isShowingDescription: Boolean = true
        set(value) {
            field = value;
            // Recomputes the text from the new flag, and notifyChange then refreshes every
            // binding, including contentText.
            contentText = if(field) description else recommendation
            notifyChange()
        }

}
