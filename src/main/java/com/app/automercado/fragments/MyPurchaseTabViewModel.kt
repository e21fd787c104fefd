/*
 * Declares an empty view model with no state or methods.
 */
package com.app.automercado.fragments

import androidx.lifecycle.ViewModel

class MyPurchaseTabViewModel : ViewModel() {

}
