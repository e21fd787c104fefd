/*
 * Shows a warning built on BaseFragment whose HTML message comes from the fragment arguments.
 * newInstance stores the message under ARG_PARAM1 and onCreate copies it into message.
 * getLayoutResourceId names the layout for BaseFragment, setupView renders the message as HTML,
 * and setupListeners does nothing.
 */
package com.app.automercado.fragments

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.utils.BaseFragment

private const val ARG_PARAM1 = "param1"

class WarningReTokenizeCardFragment : BaseFragment() {

    private var message: String? = null

    companion object {

        @JvmStatic
        fun newInstance(message: String) = WarningReTokenizeCardFragment().apply {
            val arg = Bundle()
            arg.putString(ARG_PARAM1, message)
            this.arguments = arg
        }
    }

    /**
     * BaseFragment receives the layout to inflate through this override instead of an inflation
     * call in this class.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_warning_re_tokenize_card
    }

    override fun setupView(view: View) {
        val descriptionTextView = view.findViewById<TextView>(R.id.descriptionTextView)

        // API 24 and above use the flag-taking overload of Html.fromHtml; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionTextView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            descriptionTextView.setText(Html.fromHtml(message));
        }
    }

    /**
     * The layout has no controls that this fragment wires up.
     */
    override fun setupListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
        }
    }
}
