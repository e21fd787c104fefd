/*
 * Shows sharing options for one shopping list, whose id comes from the launching intent under
 * SHOPPING_LIST_ID. setupView looks up the views and reads the id, then asks the view model for a
 * share URL and stores it in shoppingListUrl when the call succeeds. setupListeners wires the
 * close button and the three option rows. Each row acts only when an id was received, and builds
 * its link through getShareUrl from that id.
 */
package com.app.automercado.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseAppCompatActivity
import com.app.automercado.utils.SHOPPING_LIST_ID
import com.app.automercado.viewmodels.ShareShoppingListViewModel

class ShareShoppingListActivity: BaseAppCompatActivity() {
    var shoppingListId: String? = null
    var shoppingListUrl: String? = null
    var closeButton: ImageView? = null
    var copyLinkLayout: LinearLayout? = null
    var shareLinkLayout: LinearLayout? = null
    var sendLinkEmailLayout: LinearLayout? = null
    private lateinit var shareShoppingListViewModel: ShareShoppingListViewModel
    override fun getLayoutResourceId(): Int {
        return R.layout.activity_share_shopping_list
    }

    override fun setupView() {
        shareShoppingListViewModel = ViewModelProvider(this)[ShareShoppingListViewModel::class.java]
        // Null when the extra is absent, and then the copy, share and email rows all do nothing.
        shoppingListId = intent.getStringExtra(SHOPPING_LIST_ID)
        closeButton = findViewById(R.id.closeButton)
        copyLinkLayout = findViewById(R.id.copyLinkLayout)
        shareLinkLayout = findViewById(R.id.shareLinkLayout)
        sendLinkEmailLayout = findViewById(R.id.sendLinkEmailLayout)

        // The callback fills shoppingListUrl asynchronously, and an error leaves it null without
        // any message.
        shareShoppingListViewModel.getShareUrl(object : ApiResponse<String, String> {
            override fun onSuccess(data: String) {
                shoppingListUrl = data
            }

            override fun onError(exception: String) {
            }
        })
    }

    override fun setupListeners() {
        closeButton?.setOnClickListener {
            onBackPressed()
        }

        copyLinkLayout?.setOnClickListener {
            if (shoppingListId != null) {
                val shareUrl = getShareUrl()
                // Puts the link on the system clipboard as plain text, replacing its current
                // content, then confirms with a short toast using the same string as the clip
                // label.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(getString(R.string.copiado), shareUrl)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, resources.getString(R.string.copiado), Toast.LENGTH_SHORT).show()
            }
        }

        shareLinkLayout?.setOnClickListener {
            if (shoppingListId != null) {
                val shareUrl = getShareUrl()
                // ACTION_SEND with type text/plain offers the link to any app that accepts plain
                // text.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                    type = "text/plain"
                }

                // A null chooser title leaves the system picker's default heading.
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }

        sendLinkEmailLayout?.setOnClickListener {
            if (shoppingListId != null) {
                val shareUrl = getShareUrl()
                // Builds the same plain-text intent as the share row, with no address or subject
                // set, so the chooser lists every app that accepts text.
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, shareUrl)
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
    }

    /**
     * Example: with automercado_url as base B and id 42 the result is B/list/42; a null id would
     * be appended as the text null, so each caller checks the id first.
     */
    fun getShareUrl(): String {
        return getString(R.string.automercado_url) + "/list/" + shoppingListId
    }
}
