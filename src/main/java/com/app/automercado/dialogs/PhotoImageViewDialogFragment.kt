/*
 * Shows one image or a swipeable carousel of images in a transparent, full-width dialog, with a
 * close button and a first-run onboarding overlay. The factory methods put either a single URL, or
 * a JSON array of URLs plus a start position, into the fragment arguments. onCreate unpacks those
 * arguments. onViewCreated then builds the horizontal RecyclerView, its page snapping and its dot
 * indicator, and loadImage fills the adapter. The argument keys at the bottom of the file link the
 * factories to onCreate. setupView must assign layoutManager before loadImage scrolls it.
 */
package com.app.automercado.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.app.automercado.R
import com.app.automercado.adapters.ImageCarouselAdapter
import com.app.automercado.databinding.FragmentPhotoImageViewDialogBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.LAUNCH_IMAGE_ZOOM_ONBOARDING
import com.google.gson.Gson
import me.relex.circleindicator.CircleIndicator2

/**
 * A [DialogFragment] that displays a single image or a carousel of images in a dialog.
 */
class PhotoImageViewDialogFragment : DialogFragment() {

    /**
     * Single URL set by the one-argument factory; when present it takes priority over
     * imagesJsonString in loadImage.
     */
    private var imageUrl: String? = null
    private var imagesJsonString: String? = null
    private var imageAdapter: ImageCarouselAdapter? = null
    /**
     * Start index in the carousel; Bundle.getInt returns 0 when the key is absent, so this stays
     * null only when there is no arguments Bundle at all.
     */
    private var position: Int? = null
    private lateinit var binding: FragmentPhotoImageViewDialogBinding
    /**
     * Assigned in setupView and read by loadImage to jump to the start position.
     */
    lateinit var layoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imageUrl = it.getString(ARG_IMAGE)
            imagesJsonString = it.getString(ARG_IMAGES)
            position = it.getInt(ARG_IMAGE_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoImageViewDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Transparent background, no title bar, full width
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setupListeners()
    }

    private fun setupView(view: View) {
        imageAdapter = ImageCarouselAdapter()
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imageCarousel.layoutManager = layoutManager
        binding.imageCarousel.adapter = imageAdapter
        // PagerSnapHelper makes each swipe settle on one whole image, like a pager; the indicator
        // is given the same helper so it can tell which page is current.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.imageCarousel)
        val indicator = view.findViewById<CircleIndicator2>(R.id.indicator)
        indicator.attachToRecyclerView(binding.imageCarousel, snapHelper)
        // Lets the dot indicator redraw its dot count when setImages changes the adapter's data.
        imageAdapter?.registerAdapterDataObserver(indicator.adapterDataObserver)

        // A stored value under LAUNCH_IMAGE_ZOOM_ONBOARDING means the onboarding overlay was shown
        // before, so it is hidden at once.
        if(SessionManager.get(requireContext(), LAUNCH_IMAGE_ZOOM_ONBOARDING) != null){
            binding.animationContainerLinearLayout.visibility = View.GONE
        }
        // First showing: the overlay stays visible for 3000 ms and is then hidden, and the key is
        // set right away so later dialogs skip the overlay.
        if(SessionManager.get(requireContext(), LAUNCH_IMAGE_ZOOM_ONBOARDING) == null){
            Handler(Looper.getMainLooper()).postDelayed({
                if (binding.animationContainerLinearLayout!=null) {
                    binding.animationContainerLinearLayout.visibility = View.GONE
                }
            }, 3000L)

            SessionManager.set(requireContext(), LAUNCH_IMAGE_ZOOM_ONBOARDING, true)
        }
        loadImage()
    }

    private fun setupListeners() {
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
    }

    private fun loadImage() {
        // Starts empty so the adapter receives an empty list when neither argument was given.
        var imagesList: MutableList<String> = mutableListOf()
        if (imagesJsonString != null) {
            imagesList = Gson().fromJson(imagesJsonString, Array<String>::class.java).toMutableList()
        }
        // Checked after the JSON, so a single URL replaces any parsed list; with both set, the
        // carousel shows only imageUrl.
        if(imageUrl != null){
            imagesList = mutableListOf(imageUrl!!)
        }
        imageAdapter?.setImages(imagesList)
        // A null position falls back to the first item; position 2 with three images opens on the
        // third.
        layoutManager.scrollToPosition(position ?: 0)
    }


    companion object {

        /**
         * Create a new [PhotoImageViewDialogFragment] with an image URL.
         *
         * @param image The image URL to display.
         * @return A new instance of [PhotoImageViewDialogFragment].
         */
        fun newInstance(
            image: String? = null
        ): PhotoImageViewDialogFragment {
            return PhotoImageViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE, image)
                }
            }
        }

        /**
         * Create a new [PhotoImageViewDialogFragment] with an array of image URL.
         *
         * @param images The array of image URL.
         * @param position The position of the current image.
         * @return A new instance of [PhotoImageViewDialogFragment].
         */
        fun newInstance(images: List<String?>, position: Int): PhotoImageViewDialogFragment {
            return PhotoImageViewDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is stored as a JSON string because loadImage parses ARG_IMAGES back
                    // into an array of strings.
                    putString(ARG_IMAGES, Gson().toJson(images))
                    putInt(ARG_IMAGE_POSITION, position)

                }
            }
        }

        /**
         * Create a new [PhotoImageViewDialogFragment] with a JSON array of image URL.
         *
         * @param images The JSON array of image URL.
         * @param position The position of the current image.
         * @return A new instance of [PhotoImageViewDialogFragment].
         */
        @JvmStatic
        fun newInstance(images: String? = null, position: Int): PhotoImageViewDialogFragment {
            return PhotoImageViewDialogFragment().apply {
                arguments = Bundle().apply {
                    // Must be a JSON array of strings, such as one built by listToString, because
                    // loadImage parses it with Gson.
                    putString(ARG_IMAGES, images)
                    putInt(ARG_IMAGE_POSITION, position)

                }
            }
        }
        /**
         * Produces the JSON form that the String-based newInstance stores under ARG_IMAGES.
         */
        fun listToString(images: List<String?>): String {
            return Gson().toJson(images)
        }


    }
}

/**
 * Bundle keys shared by the factory methods and onCreate; changing one side without the other
 * would drop that argument.
 */
private const val ARG_IMAGE = "param1"
private const val ARG_IMAGES = "param2"
private const val ARG_IMAGE_POSITION = "param3"
