/*
 * Holds a validation outcome: the accepted text, or an error message with optional input.
 */
package com.app.automercado.core.common

sealed class ValidationField(){
    data class Success(val data: String ) : ValidationField()
    data class Error(val data: String? = null, val errorMessage: UiTextUtil ) : ValidationField()
}
