/*
 * Shows one product from the shopping-list assistant in a top-anchored onboarding dialog and
 * stores true under LAUNCH_SHOPPING_LIST_ASSISTANT_DETAIL_ONBOARDING through SessionManager when
 * it closes. The product arrives as a JSON string. newInstance places it in the arguments, and
 * onCreate copies it into productJson. setupView, called from onViewCreated once the binding
 * exists, parses it and fills the image, name, price and presentation views. On displays wider
 * than 1080 pixels, the product block gets an extra top margin.
 */
package com.app.automercado.fragments.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.databinding.FragmentShoppingListAssistantDetailOnboardingBinding
import com.app.automercado.models.Product
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LAUNCH_SHOPPING_LIST_ASSISTANT_DETAIL_ONBOARDING
import com.app.automercado.utils.PRODUCT_SELECTED
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

class ShoppingListAssistantDetailOnboardingFragment : DialogFragment() {

    private lateinit var binding: FragmentShoppingListAssistantDetailOnboardingBinding
    /**
     * Stays null when the fragment was created without arguments or without a PRODUCT_SELECTED
     * entry.
     */
    private var productJson: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView and onViewCreated, so setupView sees this value.
        // Arguments are also restored when the fragment is recreated.
        arguments?.let {
            productJson = it.getString(PRODUCT_SELECTED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShoppingListAssistantDetailOnboardingBinding.inflate(inflater, container, false)
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        // The test is strict, so a 1080-pixel-wide display keeps the layout's own margin, while a
        // 1440-pixel display gets the 35 top margin on productLayout.
        if (screenWidth > 1080) {
            binding.root.findViewById<LinearLayout>(R.id.productLayout).apply {
                Helper.setMargins(this, 0f, 35f, 0f, 0f)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        val product: Product? = Product.fromJson(productJson)
        // When fromJson yields null, none of the product views are touched and they keep what the
        // layout defines.
        product?.let {
            // The price is the money-formatted rawPrice placed into the colon string resource. It
            // is null when the fragment has no context, which leaves the price text empty.
            val priceString: String? = context?.let { it1 -> Helper.stringResourceFormat(it1, R.string.colon, Helper.moneyFormat(it.rawPrice)) }
            // Picasso loads the icon asynchronously and sets it on the image view when it arrives.
            Picasso.get().load(it.icon).into(binding.productImageView)
            binding.productNameTextView.text = it.name
            binding.productPriceTextView.text = priceString
            binding.productPresentationTextView.text = it.presentation
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.closeButton2.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        SessionManager.set(requireContext(),LAUNCH_SHOPPING_LIST_ASSISTANT_DETAIL_ONBOARDING,true)
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Keeping the JSON in arguments rather than in a field lets the framework hand it back
         * after the dialog is recreated.
         */
        @JvmStatic fun newInstance(productJson: String): ShoppingListAssistantDetailOnboardingFragment {
            return ShoppingListAssistantDetailOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putString(PRODUCT_SELECTED, productJson)
                }
            }
        }
    }
}
