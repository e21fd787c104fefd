/*
 * Holds a private AddressRepository created from the given Application and exposes nothing else.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.repositories.AddressRepository

class AddressService(application: Application) {
    private val repository = AddressRepository(application)
}
