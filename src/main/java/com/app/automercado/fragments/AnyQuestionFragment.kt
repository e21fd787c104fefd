/*
 * Shows a help title and a tappable text that opens a web link. onCreate parses the "help"
 * argument with Gson into a CollectibleHelp. setupView then writes the title and appends the link
 * text, colored with linkColor, to the content as HTML. Tapping the content view sends the help's
 * link to an ACTION_VIEW intent. iconColorString, if the caller sets it before the view is
 * created, tints the question icon.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.app.automercado.databinding.FragmentAnyQuestionBinding
import com.app.automercado.models.CollectibleHelp
import com.google.gson.Gson

class AnyQuestionFragment : Fragment() {

    private lateinit var binding: FragmentAnyQuestionBinding
    var collectibleHelp : CollectibleHelp? = null
    var iconColorString: String? = null
    var linkColor = "#00A651"



    companion object {

        fun newInstance(param1: String, param2: String) =
            AnyQuestionFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val help = it.getString("help")
            help?.let {
                collectibleHelp = Gson().fromJson(it,CollectibleHelp::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAnyQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    /**
     * Setup view
     */
    private fun setupView() {
       collectibleHelp?.let {
           binding.title.text = it.title

           // Example: content "Need help?" and linkText "Visit us" give "Need help? <font
           // color=#00A651>Visit us</font>".
           val altText = it.content + " <font color="+ linkColor +">" + it.linkText + "</font>"
           // The overload of Html.fromHtml that takes flags exists only from API 24, so older
           // devices use the single-argument form.
           if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               binding.content.text  =  Html.fromHtml(altText, Html.FROM_HTML_MODE_LEGACY)
           } else {
               binding.content.text  =  Html.fromHtml(altText)
           }
       }

        iconColorString?.let {
            // Color.parseColor accepts strings such as "#RRGGBB"; SRC_IN replaces the icon's
            // colors while keeping its shape.
            binding.questionImageView.setColorFilter(Color.parseColor(it),  PorterDuff.Mode.SRC_IN)
        }
    }


    /**
     * Setup listeners
     */
    private fun setupListeners() {

        binding.content.setOnClickListener {
            // Any exception, for instance when no app can handle the intent, is caught and the tap
            // does nothing.
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(collectibleHelp?.link))
                startActivity(browserIntent)
            } catch (e: Exception) {
            }
        }
    }
}
