/*
 * Reduces the Plan A subscription benefits response to a yes or no answer on whether a benefit
 * exists.
 */
package com.app.automercado.core.domain.usecases

import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.domain.repositories.PlanARepository
import javax.inject.Inject

class HasPlanASubscriptionUseCase @Inject constructor(
    private val repository: PlanARepository
) {
    suspend operator fun invoke() : ResponseResult<Boolean, String> {
        // Success maps to true only when data.benefit is non-null, so a null benefit gives
        // Success(false); an error keeps only its rawResponse.
        return when (val result = repository.getSubscriptionBenefits()) {
            is ResponseResult.Success -> ResponseResult.Success(result.data.benefit != null)
            is ResponseResult.Error -> ResponseResult.Error(result.rawResponse)
        }
    }
}
