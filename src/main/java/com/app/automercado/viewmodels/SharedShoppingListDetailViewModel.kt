/*
 * Android view model with no state or methods of its own.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class SharedShoppingListDetailViewModel(application: Application) : AndroidViewModel(application){}
