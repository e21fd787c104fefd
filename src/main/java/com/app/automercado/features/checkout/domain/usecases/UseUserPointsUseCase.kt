/*
 * Passes the points amount straight to CheckoutRepository.useUserPoints and returns its result
 * unchanged: a Boolean on success or a String error.
 */
package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository
import javax.inject.Inject

class UseUserPointsUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(points: Int): ResponseResult<Boolean, String> {
        return repository.useUserPoints(points)
    }

}
