package com.app.automercado.features.checkout.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.features.checkout.data.models.CheckoutPaymentView
import com.app.automercado.features.checkout.domain.repository.CheckoutRepository

import javax.inject.Inject

class AddDonationUseCase @Inject constructor(
    private val repository: CheckoutRepository
) {

    suspend operator fun invoke(amount: Int): ResponseResult<CheckoutPaymentView, String?> {
        return when (val result = repository.addDonation(amount)) {
            is ResponseResult.Error -> {
                // rawResponse must be an Exception, else the cast throws; only its possibly null
                // message is returned.
                ResponseResult.Error((result.rawResponse as Exception).message)
            }
            is ResponseResult.Success -> {
                result
            }
        }
    }
}
