/*
 * Adds no members, so all of its behavior comes from ShoppingListRepository.
 */
package com.app.automercado.services

import android.app.Application
import com.app.automercado.repositories.ShoppingListRepository

class ShoppingListService(application: Application) : ShoppingListRepository(application) {
}
