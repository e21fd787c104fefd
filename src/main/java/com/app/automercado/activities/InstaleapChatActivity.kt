/*
 * Shows an order chat as a web page inside this activity. It reads three string extras, passes
 * them to App.getInstaleapChatUrl and loads the resulting URL in the layout's WebView.
 */
package com.app.automercado.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.app.automercado.App
import com.app.automercado.databinding.ActivityInstaleapChatBinding
import com.app.automercado.utils.INSTALEAP_CHAT_TYPE
import com.app.automercado.utils.INSTALEAP_JOB_ID
import com.app.automercado.utils.INSTALEAP_TOKEN

/**
 * The order's chat with the shopper or the driver, a web page opened with the order's job id,
 * token and the chat type.
 */
class InstaleapChatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInstaleapChatBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstaleapChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topAppBar.setNavigationOnClickListener {
            // The toolbar's back arrow behaves like the system back action.
            onBackPressed()
        }
        // These settings are applied before loadUrl, so the first load already runs with
        // JavaScript and DOM storage enabled.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps navigation inside this WebView instead of handing links to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        // The job id and token are passed through even when null. A missing chat type becomes an
        // empty string.
        binding.webView.loadUrl(
            App.getInstaleapChatUrl(
                intent.getStringExtra(INSTALEAP_JOB_ID),
                intent.getStringExtra(INSTALEAP_TOKEN),
                intent.getStringExtra(INSTALEAP_CHAT_TYPE) ?: ""
            )
        )
    }
}
