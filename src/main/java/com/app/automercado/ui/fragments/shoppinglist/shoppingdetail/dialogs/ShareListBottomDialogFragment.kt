/*
 * Bottom sheet for sharing one shopping list that arrives as JSON in the fragment arguments. It
 * offers three actions: send the list's share link to an app chosen from a grid, copy that link to
 * the clipboard, or download the list as a PDF and open it. The list is parsed once in onCreate,
 * and all three actions read it. fetchData builds sendIntent, which share-option taps reuse. The
 * PDF path runs through a storage-permission check, the view model, FileDownloader and then a
 * viewer activity.
 */
package com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.ShoppingList
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.fragments.shoppinglist.shoppingdetail.dialogs.shareListBottomDialog.ShareOptionAdapter
import com.app.automercado.utils.BaseBottomSheetDialogFragment
import com.app.automercado.utils.FileDownloader
import com.app.automercado.utils.SHOPPING_LIST_SELECTED
import okhttp3.ResponseBody
import java.io.File

class ShareListBottomDialogFragment : BaseBottomSheetDialogFragment() {

    override fun getLayoutResourceId(): Int = R.layout.share_list_bottom_dialog_fragment
    private lateinit var viewModel: ShareListBottomDialogViewModel

    private var closeImageView: ImageView? = null
    private var adapter: ShareOptionAdapter? = null

    private var shoppingList: ShoppingList? = null
    private var shoppingListJsonString: String? = null
    private var copyLinkLayout : LinearLayout? = null
    private var progressBar : ProgressBar? = null
    private var downloadShoppingListLinearLayout : LinearLayout? = null


    /**
     * Built once in fetchData and reused for every share-option tap; only its target package
     * changes between taps.
     */
    private lateinit var sendIntent: Intent
    /**
     * Request code that onRequestPermissionsResult matches in order to resume the download after
     * the permission dialog.
     */
    private val PERMISSION_CODE = 1

    companion object {
        /**
         * Stores the raw JSON under SHOPPING_LIST_SELECTED so onCreate can rebuild the list from
         * the arguments.
         */
        fun newInstance(shoppingListJsonString: String?): ShareListBottomDialogFragment {
            val fragment = ShareListBottomDialogFragment()
            val args = Bundle()
            args.putString(SHOPPING_LIST_SELECTED, shoppingListJsonString)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            shoppingListJsonString = it.getString(SHOPPING_LIST_SELECTED)
            shoppingList = shoppingListJsonString.let { json -> ShoppingList.fromJson(json) }
        }
    }

    override fun setupView(view: View) {

        viewModel = ViewModelProvider(this).get(ShareListBottomDialogViewModel::class.java)

        adapter = ShareOptionAdapter(requireContext())
        progressBar = view.findViewById(R.id.progressBar)
        downloadShoppingListLinearLayout = view.findViewById(R.id.downloadShoppingListLinearLayout)
        closeImageView = view.findViewById(R.id.closeImageView)
        copyLinkLayout = view.findViewById(R.id.copyLinkLayout)
        view.findViewById<RecyclerView>(R.id.appAvaiblleRecyclerView).apply {
            adapter = this@ShareListBottomDialogFragment.adapter
            // Four share options per row.
            layoutManager = GridLayoutManager(requireContext(), 4)
        }

        // Hidden until a PDF download starts.
        progressBar?.visibility = View.GONE
        fetchData()
    }

    override fun setupListeners() {
        closeImageView?.setOnClickListener {
           dismiss()
        }

        adapter?.listener = object : ShareOptionAdapter.ShareOptionAdapterListener{
            override fun onClick(shareOption: ShareOptionAdapter.ShareOption) {
                // setPackage sends the shared intent straight to the tapped app, with no system
                // chooser. sendIntent is lateinit, so fetchData must have run before this tap, or
                // the access throws.
                sendIntent.setPackage(shareOption.packageName)
                startActivity(sendIntent)
            }
        }

        copyLinkLayout?.setOnClickListener {
            // Copies only when the list, its shareLink and the link text are all non-null.
            // Otherwise the tap does nothing and the sheet stays open.
            shoppingList?.let { list -> list.shareLink }?.let {
                it.text?.let { shareLink ->
                    val clipboard =
                        requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText(getString(R.string.copiado), shareLink)
                    clipboard.setPrimaryClip(clip)
                    showMessage(resources.getString(R.string.copiado))
                    dismiss()
                }
            }
        }

        downloadShoppingListLinearLayout?.setOnClickListener {
            // If the permission is missing, checkStoragePermission requests it and returns false.
            // The download then restarts from onRequestPermissionsResult, not from here.
            if (checkStoragePermission()) {
                downloadShoppingList()
            }
        }
    }

    private fun fetchData(){
        val pm: PackageManager = requireActivity().packageManager
        sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shoppingList?.shareLink?.text)
            type = "text/plain"
        }
        // Lists the activities that can handle a plain-text ACTION_SEND. These become the share
        // options in the grid.
        val apps: List<ResolveInfo> = pm.queryIntentActivities(sendIntent, 0)
        adapter?.setAvailableApps(apps)
    }

    /**
     * Returns true only when write-storage permission is already held or the device is below API
     * 23. A false result means a request dialog has just been started.
     */
    fun checkStoragePermission() : Boolean {
        // Check if the storage permission is granted
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_CODE)
                false
            } else {
                true
            }
        } else {
            // For API levels below 23, permission is granted at install time, so we can assume it's granted.
            true
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (PERMISSION_CODE == requestCode) {
            // Check if the storage permission is granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Checks the permission again rather than reading grantResults. A denial leaves
                // the download button idle and shows no message.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Permission granted, proceed with file download.
                    downloadShoppingList()
                }
            }
        }
    }

    private fun downloadShoppingList() {
        shoppingList?.let {
            // Hides the button and shows the spinner while the request runs, so the download can't
            // be tapped again. Both callbacks below restore the button and hide the spinner.
            downloadShoppingListLinearLayout?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
            // Captured here because the inner data?.let rebinds it to the ResponseBody. The name
            // is passed to FileDownloader for the saved file.
            val name = it.name
            viewModel.getShoppingListPdf(it, object : ApiResponse<ResponseBody, ErrorResponse> {
                override fun onSuccess(data: ResponseBody?) {
                    // The response can arrive after the sheet has been removed. Without this
                    // guard, requireContext below would throw.
                    if (!isAdded) return
                    data?.let {
                        FileDownloader.download(
                            requireContext(),
                            data,
                            name,
                            object : ApiResponse<String, Exception> {
                                // filePath is the saved file's path. It is shown to the user, then
                                // opened in a viewer.
                                override fun onSuccess(filePath: String?) {
                                    showMessage(filePath)
                                    val intent = Intent(Intent.ACTION_VIEW)

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        // Use FileProvider to get the file URI.
                                        val file = File(filePath)
                                        // The authority must equal a FileProvider declared in the
                                        // manifest as the package name plus .provider, otherwise
                                        // getUriForFile fails.
                                        val contentUri = FileProvider.getUriForFile(requireContext(), requireActivity().packageName + ".provider", file)

                                        // Set the data and flags for the intent.
                                        intent.data = contentUri
                                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                        // Start the activity to display the file.
                                        startActivity(intent)
                                    } else {
                                        // For older versions (pre-API 24), use Intent.createChooser to give users a choice of apps.
                                        val viewIntent = Intent(Intent.ACTION_VIEW)
                                        // Below API 24 a plain file URI is still allowed, and the
                                        // explicit PDF type lets the chooser list matching
                                        // viewers.
                                        viewIntent.setDataAndType(Uri.fromFile(File(filePath)), "application/pdf")
                                        val chooser = Intent.createChooser(viewIntent, "Open File")
                                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                        // Start the activity using the chooser.
                                        startActivity(chooser)
                                    }
                                }

                                override fun onError(exception: Exception?) {
                                    showMessage(exception?.message)
                                }

                            })
                    }
                    // Runs as soon as FileDownloader.download returns, and also when the body is
                    // null. In the null case nothing is saved and no message is shown.
                    downloadShoppingListLinearLayout?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                }

                // On a failed request the server's message is shown and the button returns, so the
                // user can retry.
                override fun onError(e: ErrorResponse?) {
                    if (!isAdded) return
                    showMessage(e?.message)
                    downloadShoppingListLinearLayout?.visibility = View.VISIBLE
                    progressBar?.visibility = View.GONE
                }
            })
        }
    }
}
