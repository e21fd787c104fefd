/*
 * Validates a password confirmation. The confirmation must first pass PasswordValidationUseCase's
 * rules, and then it must equal the original password exactly.
 */
package com.app.automercado.core.domain.usecases.validations

import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import javax.inject.Inject

class ConfirmPasswordValidationUseCase @Inject constructor(private val passwordValidation: PasswordValidationUseCase){
    operator fun invoke(password: String, confirmPassword: String): ResponseResult<Boolean, UiTextUtil> {
        // Only confirmPassword is checked against the rules, and its error is passed on unchanged.
        // A weak confirmation therefore reports the rule message rather than a mismatch.
        return when(val response = passwordValidation(confirmPassword)) {
            is ResponseResult.Error -> ResponseResult.Error(response.rawResponse)
            is ResponseResult.Success -> {
                if (password == confirmPassword) {
                    ResponseResult.Success(data = true)
                } else {
                    ResponseResult.Error(rawResponse = UiTextUtil.StringResource(resId = R.string.invalid_confirm_password))
                }
            }
        }
    }
}
