/*
 * Wraps the AndroidX BiometricPrompt so a caller can pass an activity, an executor, an optional
 * title and subtitle and an ApiResponse callback, and then call authenticate() to show the prompt.
 * The anonymous AuthenticationCallback given to the superclass turns each prompt outcome into a
 * callback call: a success becomes onSuccess(true), and errors and rejected attempts become
 * onError with a message.
 */
package com.app.automercado.ui.fragments.components.dialogs

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.app.automercado.R
import com.app.automercado.network.intefaces.ApiResponse

import java.util.concurrent.Executor

class BiometricPromptDialog(
    val activity: FragmentActivity,
    executor: Executor,
    private val callback: ApiResponse<Any, String>? = null,
    private val title: String? = null,
    private val subTitle: String? = null
) : BiometricPrompt(
    activity,
    executor,
    object : BiometricPrompt.AuthenticationCallback() {
        /**
         * Also reached when the user taps the negative Cancel button, which the library reports as
         * an error, so cancelling arrives as onError with the library's text.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            callback?.onError(errString.toString())
        }

        override fun onAuthenticationSucceeded(result: AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            callback?.onSuccess(true)
        }

        /**
         * Fires for each biometric that is not recognised while the prompt stays open, so onError
         * can arrive several times before a final success or error.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            callback?.onError("Authentication failed")
        }
    }) {

    fun authenticate() {
        val cancel = activity.getText(R.string.Cancelar)

        val promptInfo = PromptInfo.Builder().apply {
            title?.let(::setTitle)
            subTitle?.let(::setSubtitle)
            // PromptInfo.Builder requires negative button text unless device credentials are
            // allowed, so this line must stay.
            setNegativeButtonText(cancel)
        }.build()

        authenticate(promptInfo)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            activity: FragmentActivity,
            executor: Executor,
            title: String? = null,
            subTitle: String? = null,
            callback: ApiResponse<Any, String>? = null,
        ): BiometricPromptDialog {
            return BiometricPromptDialog(
                activity = activity,
                executor = executor,
                callback = callback,
                title = title,
                subTitle = subTitle,
            )
        }
    }
}
