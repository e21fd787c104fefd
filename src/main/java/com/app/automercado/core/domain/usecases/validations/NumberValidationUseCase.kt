/*
 * Accepts an amount only if it is non-blank and made entirely of the digits 0-9, and returns it
 * unchanged. Otherwise it returns the localized valor_no_valido message.
 */
package com.app.automercado.core.domain.usecases.validations

import android.content.Context
import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.text.Regex

class NumberValidationUseCase @Inject constructor(@ApplicationContext val context: Context) {
    operator fun invoke(amount: String) : ResponseResult<String, String>{
        val regex = Regex("^[0-9]*$")
        // The regex alone matches an empty string, so isNotBlank is what rejects empty input.
        // Signs, decimal points and spaces fail the regex.
        return if(amount.isNotBlank() && regex.matches(amount)){
            ResponseResult.Success(data = amount)
        }else ResponseResult.Error(rawResponse = context.getString(R.string.valor_no_valido))
    }
}
