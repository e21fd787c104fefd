/*
 * Shows a sequence of tutorial images full screen, one at a time. newInstance turns the list into
 * JSON in the arguments, and onCreate parses it back with Gson. Each tap on the image moves
 * currentIndex forward and loads that tutorial's image through Glide as a PictureDrawable. A
 * spinning progress drawable is shown as the placeholder while it loads. A tap on the last image
 * closes the dialog.
 */
package com.app.automercado.dialogs

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.app.automercado.R
import com.app.automercado.databinding.FragmentTutorialFullSizeBinding
import com.app.automercado.models.Tutorial
import com.app.automercado.utils.svg.GlideApp
import com.bumptech.glide.RequestBuilder
import com.google.gson.Gson

/**
 * A simple [DialogFragment] subclass.
 * Use the [TutorialFullSizeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TutorialFullSizeFragment : DialogFragment() {
    /**
     * Stays null when there are no arguments, and every tap and load then does nothing.
     */
    private var tutorials: List<Tutorial>? = null
    /**
     * Position of the image on screen; it starts at 0 and only ever grows.
     */
    private var currentIndex: Int = 0
    private lateinit var binding: FragmentTutorialFullSizeBinding
    /**
     * Rebuilt on each showTutorialImage call, so it only holds the most recent request.
     */
    private var requestBuilder: RequestBuilder<PictureDrawable>? = null
    private var circularProgressDrawable: CircularProgressDrawable? = null

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to fill the whole screen.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Gson parses into an array, because a typed array class keeps the element type, and
            // the array is then copied into a list.
            tutorials = Gson().fromJson(it.getString("tutorials"), Array<Tutorial>::class.java)
                .toList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentTutorialFullSizeBinding.inflate(inflater, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // One spinner is built per view and shared by every image load as the placeholder.
        circularProgressDrawable = CircularProgressDrawable(requireContext()).apply {
            strokeWidth = 5f
        }
        circularProgressDrawable?.centerRadius = 30f
        // API 29 and above tint the spinner with a BlendModeColorFilter, and older versions use
        // the PorterDuff overload for the same primary colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            circularProgressDrawable?.colorFilter = BlendModeColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                BlendMode.SRC_ATOP
            )
        } else {
            circularProgressDrawable?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                ), PorterDuff.Mode.SRC_OVER
            )
        }
        // Starts the animation so the placeholder spins while each image loads.
        circularProgressDrawable?.start()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        showTutorialImage()
    }

    private fun setupListeners() {
        binding.image.setOnClickListener {
            tutorials?.let {
                // With 3 tutorials, taps move the index from 0 to 1 and then to 2, and a tap at 2
                // dismisses the dialog.
                if (currentIndex < it.size - 1) {
                    currentIndex++
                    showTutorialImage()
                } else {
                    this.dismiss()
                }
            }
        }
    }

    private fun showTutorialImage() {
        // Returns without loading when the list is null, the index is past the end, or the image
        // is null.
        val image = tutorials?.getOrNull(currentIndex)?.image ?: return
        val uri = Uri.parse(image)
        // Asks Glide for a PictureDrawable rather than a bitmap and reuses the spinner as the
        // placeholder.
        requestBuilder = GlideApp.with(requireActivity()).`as`(PictureDrawable::class.java)
            .placeholder(circularProgressDrawable)
        // Loading into the same ImageView replaces the earlier request for it.
        requestBuilder!!.load(uri).into(binding.image)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tutorials Tutorials to show.
         * @return A new instance of fragment TutorialFullSizeFragment.
         */
        @JvmStatic
        fun newInstance(tutorials: List<Tutorial>): TutorialFullSizeFragment {
            val fragment = TutorialFullSizeFragment()
            val bundle = Bundle().apply {
                // The list travels as a JSON string because the bundle only carries primitive and
                // parcelable values, and onCreate reverses this.
                putString("tutorials", Gson().toJson(tutorials))
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
