package com.app.automercado.dialogs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.automercado.databinding.FragmentImageDescriptionBottomDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.squareup.picasso.Picasso

/**
 * A simple [BottomSheetDialogFragment] subclass.
 * Use the [ImageDescriptionBottomDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ImageDescriptionBottomDialogFragment : BottomSheetDialogFragment() {
    var title: String? = null
    var description: String? = null
    var imageUrl: String? = null
    private lateinit var binding: FragmentImageDescriptionBottomDialogBinding

    /**
     * Keys must match those written in newInstance. Reading them from arguments keeps the values
     * across fragment recreation, which the public fields alone would not.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("param1")
            description = it.getString("param2")
            imageUrl = it.getString("param3")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentImageDescriptionBottomDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    private fun setupView() {
        // Every view starts hidden, so a null field leaves its view out instead of showing the
        // layout's defaults.
        binding.titleTextView.visibility = View.GONE
        binding.descriptionTextView.visibility = View.GONE
        binding.imageView.visibility = View.GONE

        // An empty URL is skipped because Picasso rejects an empty path. A null or empty URL keeps
        // the image hidden.
        imageUrl?.let { url ->
            if (url.isNotEmpty()) {
                Picasso.get().load(url).into(binding.imageView)
                binding.imageView.visibility = View.VISIBLE
            }
        }

        // A null title stays hidden, but an empty one still makes the view visible with no text.
        title?.let { title ->
            binding.titleTextView.text = title
            binding.titleTextView.visibility = View.VISIBLE
        }

        // The description is parsed as HTML. API 24 and later use the flagged overload, and
        // earlier versions use the one-argument form.
        description?.let { desc ->

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.descriptionTextView.text =
                    Html.fromHtml(
                        desc,
                        Html.FROM_HTML_MODE_LEGACY
                    ) // Usamos FROM_HTML_MODE_LEGACY.
            } else {
                binding.descriptionTextView.text =
                    Html.fromHtml(desc) // Método anterior a la versión N para las versiones más bajas de Android.
            }
            binding.descriptionTextView.visibility = View.VISIBLE
        }
    }

    private fun setupListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            dismiss()
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Title shown in the dialog.
         * @param description HTML description shown in the dialog.
         * @param imageUrl URL of the image shown in the dialog.
         * @return A new instance of fragment ImageDescriptionBottomDialogFragment.
         */
        @JvmStatic
        fun newInstance(
            title: String? = null,
            description: String? = null,
            imageUrl: String? = null
        ) =
            ImageDescriptionBottomDialogFragment().apply {
                // Omitted parameters are stored as null, so their views stay hidden.
                arguments = Bundle().apply {
                    putString("param1", title)
                    putString("param2", description)
                    putString("param3", imageUrl)
                }
            }
    }
}
