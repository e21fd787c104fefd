/*
 * Confirm and close callbacks with optional data, plus a button label.
 */
package com.app.automercado.utils

interface ProcessStatusDialogListener {
    fun onConfirm(data: Any? = null)
    fun onClose(data: Any? = null)
    fun getButtonText(): String
}
