/*
 * Accepts a phone string made only of the digits 0-9 and returns it unchanged. Otherwise it
 * returns the localized el_telefono_no_es_valido message.
 */
package com.app.automercado.core.domain.usecases.validations

import android.content.Context
import com.app.automercado.R
import com.app.automercado.core.common.ResponseResult
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PhoneNumberValidationUseCase @Inject constructor(@ApplicationContext val context: Context) {
    operator fun invoke(phone: String) : ResponseResult<String, String>{
        // There is no blank check or length limit, so an empty string succeeds.
        val regex = "^[0-9]*$".toRegex()
        return if(regex.matches(phone)){
            ResponseResult.Success(data = phone)
        }else ResponseResult.Error(rawResponse = context.getString(R.string.el_telefono_no_es_valido))
    }
}
