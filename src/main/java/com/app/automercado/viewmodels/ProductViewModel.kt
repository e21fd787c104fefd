/*
 * An AndroidViewModel with no state or behavior of its own.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class ProductViewModel(application: Application) :
    AndroidViewModel(application) {
}
