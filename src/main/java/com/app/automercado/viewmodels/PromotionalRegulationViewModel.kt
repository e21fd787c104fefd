/*
 * Fetches promotional regulation sections through a public repository field and hands the result
 * to the caller's callback. Nothing is cached here, so every call goes to the repository again.
 */
package com.app.automercado.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PromotionalRegulationSectionContainer
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.repositories.PromotionalRegulationRepository

class PromotionalRegulationViewModel(application: Application) : AndroidViewModel(application) {
    val repository: PromotionalRegulationRepository = PromotionalRegulationRepository(application)
    fun getPromotionalRegulations(callback: ApiResponse<List<PromotionalRegulationSectionContainer>, ErrorResponse>) {
        repository.getPromotionalRegulations(callback)
    }
}
