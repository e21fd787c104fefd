/*
 * Holds text either as a literal string or as a string resource id with optional format arguments,
 * and resolves it to a String when asked.
 */
package com.app.automercado.core.common

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

sealed class UiTextUtil {
    data class DynamicString(val value: String): UiTextUtil()
    class StringResource(
        @StringRes val resId: Int
    ): UiTextUtil()

    class StringResourceWithArgs(
        @StringRes val resId: Int,
        vararg val args: Any
    ): UiTextUtil()
    /**
     * Only callable from a composable; the Context overload resolves the same cases elsewhere, and
     * in both the args are spread into the format call.
     */
    @Composable
    fun asString(): String {
        return when(this) {
            is DynamicString -> value
            is StringResource -> stringResource(resId)
            is StringResourceWithArgs -> return stringResource(resId, *args)
        }
    }
    fun asString(context: Context): String {
        return when(this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId)
            is StringResourceWithArgs -> context.getString(resId, *args)
        }
    }
}
