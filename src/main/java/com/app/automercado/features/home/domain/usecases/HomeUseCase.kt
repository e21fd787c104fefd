/*
 * Groups the home screen's use cases into one injectable value, so a single dependency gives
 * access to home loading, insta award data and section building, active orders, user profile,
 * session data, and reading and updating products in sections.
 */
package com.app.automercado.features.home.domain.usecases

import com.app.automercado.core.domain.usecases.GetSessionDataUseCase
import com.app.automercado.core.domain.usecases.GetUserProfileUseCase
import com.app.automercado.core.domain.usecases.config.GetInstaAwardDataUseCase

import javax.inject.Inject

data class HomeUseCase @Inject constructor(
    val getHome: GetHomeUseCase,
    val getInstaAwardData: GetInstaAwardDataUseCase,
    val getInstaAwardSection: GetInstaAwardSectionUseCase,
    val getActiveOrders: GetActiveOrdersUseCase,
    val getUserProfile: GetUserProfileUseCase,
    val getSessionData: GetSessionDataUseCase,
    val getAllProductsHomeSections: GetAllProductsHomeSectionsUseCase,
    val updateProductsHomeSections: UpdateProductsHomeSectionsUseCase
)
