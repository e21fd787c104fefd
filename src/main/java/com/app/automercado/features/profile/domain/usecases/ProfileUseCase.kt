package com.app.automercado.features.profile.domain.usecases

import com.app.automercado.core.domain.usecases.GetUserProfileUseCase
import com.app.automercado.core.domain.usecases.HasPlanASubscriptionUseCase
import javax.inject.Inject

/**
 * Modelo de datos que encapsula los casos de uso relacionados con el perfil de usuario.
 * Agrupa la eliminación de cuenta, consulta de estado de incidentes, obtención del perfil
 * y verificación de suscripción al plan A.
 */
data class ProfileUseCase @Inject constructor(

    /** Caso de uso para eliminar la cuenta del usuario. */
    val deleteAccount: DeleteAccountUseCase,

    /** Caso de uso para consultar el estado del incidente de cancelación del usuario. */
    val getCancelIncidentStatus: GetCancelIncidentStatusUseCase,

    /** Caso de uso para obtener los datos del perfil del usuario. */
    val getUserProfile: GetUserProfileUseCase,

    /** Caso de uso para verificar si el usuario tiene una suscripción al plan A. */
    val hasPlanASubscription: HasPlanASubscriptionUseCase
)
