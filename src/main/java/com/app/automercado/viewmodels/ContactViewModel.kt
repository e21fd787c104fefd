/*
 * Contact screen model that uses AddressViewModel as is, adding no members.
 */
package com.app.automercado.viewmodels

import android.app.Application

class ContactViewModel(application: Application) : AddressViewModel(application)
