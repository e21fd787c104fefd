/*
 * Loads the user profile and, on success, prefetches related data before returning that user. For
 * a guest, it only sets the analytics user id to the default guest id. For a signed-in user, it
 * first fetches the active order, cart detail, shipping methods, awards products, campaign status
 * and shopping lists, then sets the analytics id to the user's own id. Every successful profile
 * then triggers side menu, store and collectable fetches, and their results are discarded. A
 * profile error passes through as its raw response, and any thrown exception becomes an Error
 * holding its message.
 */
package com.app.automercado.core.domain.usecases

import android.content.Context
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.User
import com.app.automercado.core.domain.repositories.CartRepository
import com.app.automercado.core.domain.repositories.CollectableRepository
import com.app.automercado.core.domain.repositories.ConfigRepository
import com.app.automercado.core.domain.repositories.ShippingMethodRepository
import com.app.automercado.core.domain.repositories.ShoppingListRepository
import com.app.automercado.core.domain.repositories.UserRepository
import com.app.automercado.network.SessionManager
import com.singular.sdk.Singular
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GetFullUserDataUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val configRepository: ConfigRepository,
    private val shippingMethodRepository: ShippingMethodRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val collectableRepository: CollectableRepository,
) {
    suspend operator fun invoke(): ResponseResult<User, String> {
        return try {
            // ---------- Perfil de usuario ----------
            when (val result = userRepository.getProfile()) {
                is ResponseResult.Success -> {
                    val currentUser = result.data

                    // When isNotGuest is false the user is a guest, so the signed-in prefetches
                    // are skipped.
                    if (!currentUser.isNotGuest) {
                        Singular.setCustomUserId(
                            SessionManager.getDefaultGuestUserId(context)
                        )
                    } else {
                        // These calls run one after another and their results are ignored. A throw
                        // in any of them skips the remaining calls and turns the whole result into
                        // an Error.
                        cartRepository.getActiveOrder()
                        cartRepository.getCartDetail()
                        shippingMethodRepository.getAll()
                        configRepository.getInstaAwardsProducts()
                        configRepository.getCampaignRegistrationStatus()
                        shoppingListRepository.getAllProductsShoppingLists()

                        Singular.setCustomUserId(currentUser.id)
                    }

                    // ----- Traer ecosistema general -----
                    // Los resultados se ignoran aquí; los repositorios ya
                    // guardan en caché/DB según corresponda.
                    configRepository.getSideMenuItems()
                    configRepository.getStores()
                    collectableRepository.getAll()

                    // Returns the profile fetched at the start, unchanged by any of the later
                    // calls.
                    ResponseResult.Success(data = currentUser)
                }

                is ResponseResult.Error -> ResponseResult.Error(result.rawResponse)
            }

        } catch (e: Exception) {
            // A null message is turned into the text "null" by toString().
            ResponseResult.Error(e.message.toString())
        }
    }
}
