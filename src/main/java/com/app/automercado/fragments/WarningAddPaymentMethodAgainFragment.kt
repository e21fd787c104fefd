/*
 * Shows a payment warning whose text is an HTML string passed in through the fragment arguments.
 * newInstance puts the message in the argument bundle, onCreate reads it back into message, and
 * onCreateView then inflates the binding and calls setupView to render it. The message must be
 * read in onCreate, which runs before onCreateView, so it is set by the time the text view is
 * filled. When SavePaymentMethodActivity returns RESULT_OK for this fragment's request code, the
 * main layout is hidden.
 */
package com.app.automercado.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.activities.SavePaymentMethodActivity
import com.app.automercado.databinding.FragmentWarningAddPaymentMethodAgainBinding
import com.app.automercado.viewmodels.CheckOutActivityViewModel

/**
 * Key shared by newInstance and onCreate, so the message travels in the argument bundle and is
 * restored when the fragment is recreated.
 */
private const val ARG_PARAM1 = "param1"

class WarningAddPaymentMethodAgainFragment : Fragment() {

    private var message: String? = null
    private lateinit var binding: FragmentWarningAddPaymentMethodAgainBinding
    private lateinit var checkOutActivityViewModel: CheckOutActivityViewModel

    /**
     * Request code checked in onActivityResult to tell results from the payment method form apart
     * from other results.
     */
    val LAUNCH_PAYMENT_METHOD_FORM_ACTIVITY = 1

    companion object {

        @JvmStatic
        fun newInstance(message: String) = WarningAddPaymentMethodAgainFragment().apply {
            val arg = Bundle()
            arg.putString(ARG_PARAM1, message)
            this.arguments = arg
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentWarningAddPaymentMethodAgainBinding.inflate(inflater, container, false)

        val view = binding.root
        setupView(view)

        return view
    }

    fun setupView(view: View) {
        // ViewModelProvider(this) scopes the view model to this fragment, not to the hosting
        // activity.
        checkOutActivityViewModel = ViewModelProvider(this).get(CheckOutActivityViewModel::class.java)

        // API 24 and above use the overload that takes a mode flag; older versions fall back to
        // the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.descriptionTextView.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.descriptionTextView.setText(Html.fromHtml(message));
        }

    }

    fun setupListeners() {
        binding.closeImageView.setOnClickListener {
            binding.mainLinearLayout.visibility = View.GONE
        }

        binding.addPaymentTextView.setOnClickListener {
            val i = Intent(requireActivity(), SavePaymentMethodActivity::class.java)
            startActivityForResult(i, LAUNCH_PAYMENT_METHOD_FORM_ACTIVITY)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            message = it.getString(ARG_PARAM1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result from the form hides the warning; a cancelled form leaves it
        // visible.
        if (requestCode == LAUNCH_PAYMENT_METHOD_FORM_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                binding.mainLinearLayout.visibility = View.GONE
            }
        }
    }

}
