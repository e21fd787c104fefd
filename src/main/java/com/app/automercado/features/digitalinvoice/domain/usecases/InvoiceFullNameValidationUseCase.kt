/*
 * Validates an invoice full name, returning Success(Unit) or an Error that carries a UI string
 * resource. A blank name fails with the required-field message. Only the physical document type
 * applies the character checks, so every other type accepts any non-blank name.
 */
package com.app.automercado.features.digitalinvoice.domain.usecases

import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.common.UiTextUtil.StringResource
import com.app.automercado.core.data.models.DocumentTypeTag
import javax.inject.Inject

class InvoiceFullNameValidationUseCase @Inject constructor() {

    operator fun invoke(
        value: String,
        documentTypeId: Int
    ): ResponseResult<Unit, UiTextUtil> {
        return if(value.isNotBlank()) {
            if(documentTypeId == DocumentTypeTag.PHYSICAL.value) {
                // Only word characters, spaces and hyphens, and no accented vowels
                val regex = Regex("^(?![\\s\\S]*[^\\w -]+)[\\s\\S]*?$")
                // Both patterns must match for Success: "Test-Name One" passes, while "Name."
                // fails the first pattern because of the period.
                val regex2 = Regex("^[^áéíóúÁÉÍÓÚüÜ]*$")

                // This return exits invoke directly with the branch result instead of falling
                // through to the outer if expression.
                return if(regex.matches(value) && regex2.matches(value)) {
                    ResponseResult.Success(Unit)
                } else {
                    ResponseResult.Error(
                        rawResponse = StringResource(R.string.el_nombre_no_debe_de_contener_tildes_o_caracteres_especiales)
                    )
                }
            } else {
                ResponseResult.Success(Unit)
            }
        } else {
            ResponseResult.Error(
                rawResponse = StringResource(R.string.field_required)
            )
        }
    }

}
