/*
 * Data-binding adapter that picks the delivery-method icon for an ImageView from a numeric id.
 */
package com.app.automercado.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.app.automercado.R
import com.app.automercado.models.DeliveryMethod

@BindingAdapter("deliveryMethodImage")
fun changeDeliveryMethodImage(view: ImageView, id: Int) {
    // An id that matches none of the three DeliveryMethod values leaves the current image
    // untouched.
    when (id) {
        DeliveryMethod.DOMICILIO.value -> {
            view.setImageResource(R.drawable.ic_home_delivery_rounded_bg)
        }
        DeliveryMethod.PICK_UP.value -> {
            view.setImageResource(R.drawable.ic_car_rounded_bg)
        }
        DeliveryMethod.EXPRESS.value -> {
            view.setImageResource(R.drawable.ic_express_rounded_bg)
        }
    }
}
