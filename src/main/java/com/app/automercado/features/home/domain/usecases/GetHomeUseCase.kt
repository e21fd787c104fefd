/*
 * Injectable use case whose invoke forwards to HomeRepository.getAll and returns its
 * ResponseResult unchanged.
 */
package com.app.automercado.features.home.domain.usecases

import com.app.automercado.features.home.domain.HomeRepository

import javax.inject.Inject

class GetHomeUseCase @Inject constructor(private val repository: HomeRepository) {
    suspend operator fun invoke() = repository.getAll()

}
