/*
 * Shows a collectible's title and content, read from a JSON string under the
 * "collectibleDescription" argument and parsed with Gson into a CollectibleDescription in
 * onCreate. The parsed object is kept until onViewCreated, where setupView fills the binding
 * inflated in onCreateView. If the argument is absent, both text views are given null.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.app.automercado.databinding.FragmentAdCollectiblesBinding
import com.app.automercado.models.CollectibleDescription
import com.google.gson.Gson

class AdCollectiblesFragment : Fragment() {

    private lateinit var binding: FragmentAdCollectiblesBinding
    private var collectibleDescription: CollectibleDescription? = null

    companion object {
        fun newInstance() = AdCollectiblesFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val collectibleDescriptionString = it.getString("collectibleDescription")
            collectibleDescriptionString?.let {
                // Gson throws on malformed JSON, so a bad argument string makes fragment creation
                // fail.
                collectibleDescription = Gson().fromJson(it,CollectibleDescription::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentAdCollectiblesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is assigned in onCreateView, which setupView relies on.
        setupView()
    }

    /**
     * Setup view
     */
    private fun setupView() {
        // Set title
        val title = collectibleDescription?.title
        // Example: "Coins & Stamps" becomes "Coins <font color=#D12E27>&</font> Stamps", so every
        // ampersand is drawn in that color and the rest of the title keeps the default color.
        if (title != null && title.contains("&")) {
            val word = title.replace("&", "<font color=#D12E27>&</font>")
            binding.txtTitle.text = HtmlCompat.fromHtml(word, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else{
            binding.txtTitle.text = title
        }

        // content
        binding.content.text = collectibleDescription?.content
    }
}
