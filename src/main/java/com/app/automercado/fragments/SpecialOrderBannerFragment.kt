/*
 * Shows a banner image from a URL and opens SpecialOrderActivity when the banner is tapped.
 * newInstance stores the URL in the arguments under ARG_PARAM1, and onCreate copies it into
 * imageUrl. onCreateView creates the binding, which setupView and setupListeners both need, so
 * both run only after it in onViewCreated.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.automercado.activities.SpecialOrderActivity
import com.app.automercado.databinding.FragmentSpecialOrderBannerBinding
import com.squareup.picasso.Picasso

private const val ARG_PARAM1 = "param1"

class SpecialOrderBannerFragment : Fragment() {
    /**
     * This is read only in setupView. onCreate overwrites it from the arguments whenever arguments
     * exist, even when the stored value is null.
     */
    var imageUrl: String? = null
    private lateinit var binding: FragmentSpecialOrderBannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageUrl = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSpecialOrderBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // The image is hidden first, so a null URL leaves no empty image area. It becomes visible
        // only inside the let, when a URL is present.
        binding.imageView.visibility = View.GONE
        imageUrl?.let { safeImgUrl ->
            binding.imageView.visibility = View.VISIBLE
            // Picasso loads the image in the background and sets it on the ImageView when the load
            // finishes.
            Picasso.get()
                .load(safeImgUrl)
                .into(binding.imageView)
        }
    }

    private fun setupListeners() {
        binding.mainLinearLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SpecialOrderActivity::class.java))
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param img Banner image URL.
         * @return A new instance of fragment SpecialOrderBannerFragment.
         */
        @JvmStatic
        fun newInstance(img: String?) =
            SpecialOrderBannerFragment().apply {
                // This key must match the one read in onCreate. Keeping the URL in the arguments
                // lets it survive when the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, img)
                }
            }
    }
}
