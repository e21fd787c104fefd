/*
 * Embeds an Android WebView in Compose that loads url with JavaScript and DOM storage on, and lets
 * the system back press step back through page history. A WebViewClient updates backEnabled
 * whenever a page starts loading, which turns the BackHandler on or off. The handler then calls
 * goBack on the view reference kept by the factory and update callbacks.
 */
package com.app.automercado.ui.components

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.fullstory.FS

@Composable
fun CustomWebView(
    modifier: Modifier = Modifier,
    url: String,
) {
    // Whether the system back press should navigate back inside the web view
    var backEnabled by remember {
        mutableStateOf(false)
    }
    // This local is reset to null on every recomposition. The update callback runs after the
    // factory and on each recomposition, so it stores the view again for the back handler.
    var webView: WebView? = null
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                FS.setWebViewClient(this, object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                        // canGoBack is read as each page begins loading. On the first page it is
                        // false, so the back press goes to the app instead.
                        backEnabled = view.canGoBack()
                    }
                })
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                overScrollMode = View.OVER_SCROLL_NEVER
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.allowContentAccess = true
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    settings.safeBrowsingEnabled = true
                }
                settings.mediaPlaybackRequiresUserGesture = false
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.allowFileAccess = true
                FS.trackWebView(this)
                loadUrl(url)
                webView = this
            }
        },
        modifier = modifier,
        update = {
            webView = it
        }
    )
    BackHandler(enabled = backEnabled) {
        webView?.apply { goBack() }
    }
}
