/*
 * Checks a password in two steps. Fewer than 8 characters gives a length error with "8" as its
 * argument. Otherwise the pattern must match, or the composition error is returned.
 */
package com.app.automercado.core.domain.usecases.validations

import android.text.TextUtils
import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import javax.inject.Inject

class PasswordValidationUseCase @Inject constructor() {
    operator fun invoke(password: String): ResponseResult<Boolean, UiTextUtil> {
        // The lookaheads require a lowercase letter, an uppercase letter, a digit and one of the
        // listed symbols. For example, Abcdef1! passes and abcdefg1! fails.
        val regex = """^(?=.*[a-z])(?=.*[A-Z])(?=.*\d)(?=.*[!@#$%^&*()_+\-=\\|\[\]{};:'",.<>/?]).{8,}$""".toRegex()
        return if(password.length > 7){
            if(TextUtils.isEmpty(password) || !regex.matches(password)){
                ResponseResult.Error(rawResponse = UiTextUtil.StringResource(resId = R.string.la_contrasena_debe_contener_al_menos_una_mayusculas_un_numero_y_un_caracter_especial))
            }else ResponseResult.Success(data = true)
        }else ResponseResult.Error(rawResponse = UiTextUtil.StringResourceWithArgs(R.string.la_contrasena_debe_tener_al_menos_x_caracteres, "8"))
    }
}
