/*
 * View model for the save-to-shopping-list screen; it holds no state.
 */
package com.app.automercado.ui.fragments.shoppinglist

import androidx.lifecycle.ViewModel

class SaveInShoppingListViewModel  : ViewModel()
