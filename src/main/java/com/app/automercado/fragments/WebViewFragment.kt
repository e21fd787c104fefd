/*
 * Hosts a WebView built in code that loads the url passed to newInstance.
 */
package com.app.automercado.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

private const val ARG_URL = "url"

/**
 * Shows the page at the url argument (the order's live map) inside the screen.
 */
class WebViewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = WebView(requireContext()).apply {
        // Scripts on the loaded page run only with this set.
        settings.javaScriptEnabled = true
        // With a WebViewClient set, links the page opens load inside this view instead of being
        // handed to a browser app.
        webViewClient = WebViewClient()
        // With no url argument, the view stays blank.
        arguments?.getString(ARG_URL)?.let { loadUrl(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String) =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }
}
