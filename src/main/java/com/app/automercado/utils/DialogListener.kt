package com.app.automercado.utils

/**
 * What a dialog calls back when its confirm or close button is tapped; data defaults to null.
 */
interface DialogListener {
    fun onConfirm(data: Any? = null)
    fun onClose(data: Any? = null)
}
