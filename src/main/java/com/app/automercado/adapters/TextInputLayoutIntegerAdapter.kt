/*
 * Lets Saripaar read a TextInputLayout as an Int by parsing its EditText text. Empty or
 * non-numeric text throws NumberFormatException.
 */
package com.app.automercado.adapters

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter

class TextInputLayoutIntegerAdapter : ViewDataAdapter<TextInputLayout, Int> {
    override fun getData(view: TextInputLayout): Int {
        return view.editText!!.text.toString().toInt()
    }
}
