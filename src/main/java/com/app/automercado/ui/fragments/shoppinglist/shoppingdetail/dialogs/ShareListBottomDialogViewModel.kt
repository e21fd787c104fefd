/*
 * View model that passes the dialog's PDF request to a ShoppingListRepository, which it builds
 * from the Application.
 */
package com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.ShoppingListRepository
import okhttp3.ResponseBody

class ShareListBottomDialogViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ShoppingListRepository = ShoppingListRepository(application)

    /**
     * The callback may be null and is passed on unchanged, so null handling rests with the
     * repository.
     */
    fun getShoppingListPdf(shoppingList: ShoppingList, callback: ApiResponse<ResponseBody, ErrorResponse>?) {
        repository.getShoppingListPdf(shoppingList, callback)
    }
}
