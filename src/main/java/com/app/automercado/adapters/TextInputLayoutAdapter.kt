/*
 * Lets the Saripaar validator read a TextInputLayout as the text of its inner EditText, throwing
 * if the layout has none.
 */
package com.app.automercado.adapters

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter

class TextInputLayoutAdapter : ViewDataAdapter<TextInputLayout, String> {
    override fun getData(view: TextInputLayout): String {
        return view.editText!!.text.toString()
    }
}
