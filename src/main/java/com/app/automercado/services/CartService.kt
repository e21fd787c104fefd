/*
 * Inherits all cart behaviour from CartActivityRepository and adds nothing of its own.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.repositories.CartActivityRepository

class   CartService(application: Application) : CartActivityRepository(application) {

}
