/*
 * Returns the field_required error for blank input and the invalid_email error when Android's
 * EMAIL_ADDRESS pattern fails. Anything else succeeds with true.
 */
package com.app.automercado.core.domain.usecases.validations

import android.text.TextUtils
import android.util.Patterns
import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.common.UiTextUtil
import javax.inject.Inject

class EmailValidationUseCase @Inject constructor() {
    operator fun invoke(email: String) : ResponseResult<Boolean, UiTextUtil>{
        // Input made only of whitespace counts as blank and gets the required-field error.
        return if(email.isNotBlank()){
            if(TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()){
                ResponseResult.Error(rawResponse = UiTextUtil.StringResource(resId = R.string.invalid_email))
            }else ResponseResult.Success(data = true)
        }else ResponseResult.Error(rawResponse = UiTextUtil.StringResource(resId = R.string.field_required))
    }
}
