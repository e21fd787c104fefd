/*
 * Reloads session data by asking the repositories for the profile, the side menu items, the active
 * order and the cart detail. The returned results are discarded, so an error result from one call
 * does not stop the later ones, and the caller gets nothing back.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.domain.repositories.CartRepository
import com.app.automercado.core.domain.repositories.ConfigRepository
import com.app.automercado.core.domain.repositories.UserRepository
import javax.inject.Inject

class SetSessionDataUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val cartRepository: CartRepository,
    private val configRepository: ConfigRepository,
) {
    /**
     * The four calls run in order, and each one suspends until it finishes before the next one
     * starts.
     */
    suspend operator fun invoke() {
        userRepository.getProfile()
        configRepository.getSideMenuItems()
        cartRepository.getActiveOrder()
        cartRepository.getCartDetail()
    }
}
