/*
 * Checks an invoice identification number against a rule chosen by the document type id. It
 * returns Success(Unit), or an Error that carries a string resource for the UI. A blank value
 * fails first with the required-field message, before the type is examined. Each recognised type
 * then checks the length, and one type also checks the leading character. An id that matches no
 * tag passes without any check.
 */
package com.app.automercado.features.digitalinvoice.domain.usecases

import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import com.app.automercado.core.common.UiTextUtil.StringResource
import com.app.automercado.core.data.models.DocumentTypeTag
import javax.inject.Inject

class InvoiceDocumentValidationUseCase @Inject constructor() {

    operator fun invoke(
        value: String,
        documentTypeId: Int
    ): ResponseResult<Unit, UiTextUtil> {
        return if (value.isNotBlank()) {
            when (documentTypeId) {
                DocumentTypeTag.PHYSICAL.value -> {
                    // 9..9 is a one-value range, so exactly nine characters pass; the length
                    // counts every character, spaces included.
                    if (value.length in 9..9) {
                        ResponseResult.Success(Unit)
                    } else {
                        ResponseResult.Error(
                            rawResponse = StringResource(R.string.se_requiere_un_numero_de_identificacion_valido)
                        )
                    }
                }
                DocumentTypeTag.LEGAL.value -> {
                    // value[0] cannot throw here, because a non-blank string has at least one
                    // character. For example, a ten-character value starting with 3 passes, while
                    // one starting with 4, or a nine-character one starting with 3, fails.
                    if (value[0].toString() == "3" && value.length == 10) {
                        ResponseResult.Success(Unit)
                    } else {
                        ResponseResult.Error(
                            rawResponse = StringResource(R.string.se_requiere_un_numero_de_identificacion_valido)
                        )
                    }
                }
                DocumentTypeTag.DIMEX.value -> {
                    // Eleven or twelve characters pass; ten or thirteen fail with the same message
                    // as the other types.
                    if (value.length in 11..12) {
                        ResponseResult.Success(Unit)
                    } else {
                        ResponseResult.Error(
                            rawResponse = StringResource(R.string.se_requiere_un_numero_de_identificacion_valido)
                        )
                    }
                }
                else -> ResponseResult.Success(Unit)
            }
        } else {
            ResponseResult.Error(
                rawResponse = StringResource(R.string.field_required)
            )
        }
    }

}
