/*
 * Lets the user send seals to another user identified by a document number and returns the result
 * to the calling screen. At startup it binds the view model to the layout, loads the user's seal
 * total and favorite contacts, and builds the favorites bottom sheet from the contacts once they
 * arrive. Finishing the document field looks up that user and stores the contact, or an error
 * message, in the view model. The transfer button sends the request; on success the contact name
 * and quantity go back via setResult and the activity closes.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.databinding.ActivityTransferSealBinding
import com.app.automercado.dialogs.MyFavoriteContactBottomDialogFragment
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.models.Contact
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.CONTACT_NAME
import com.app.automercado.utils.Helper
import com.app.automercado.utils.TOTAL_TRANSFERRED_SEALS
import com.app.automercado.viewmodels.TransferSealViewModel
import com.google.gson.Gson

class TransferSealActivity : AppCompatActivity() {
    lateinit var binding: ActivityTransferSealBinding
    private var myFavoriteContactBottomDialogFragment: MyFavoriteContactBottomDialogFragment? = null
    lateinit var transferSealViewModel: TransferSealViewModel
    private val TAG = "TransferSealActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // The view model is obtained before the binding so it can be assigned as the binding's
        // viewModel; lifecycleOwner lets bound LiveData update the views.
        this.transferSealViewModel = ViewModelProvider(this).get(TransferSealViewModel::class.java)
        binding = ActivityTransferSealBinding.inflate(
            layoutInflater
        )
        binding.lifecycleOwner = this
        binding.viewModel = transferSealViewModel
        setContentView(binding.root)
        this.fetchData()

        val parentLayout = binding.parentLayout
        // Hides the keyboard when focus leaves an edit text anywhere under the parent layout.
        Helper.setupUIHideKeyBoardWhenEditTextLoseFocus(this, parentLayout)

    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            this.onBackPressed()
        }

        binding.findFavoriteContactTextView.setOnClickListener {
            // The favorites sheet exists only after getFavoriteUserContacts succeeds, so taps
            // before that or after a failed load do nothing.
            if (this.myFavoriteContactBottomDialogFragment != null) {
                this.myFavoriteContactBottomDialogFragment?.let {
                    it.show(supportFragmentManager, TAG)
                }
            }
        }

        binding.transferSealButton.setOnClickListener {
            // Disabled while the request is in flight to block repeat submissions; only onError
            // turns it back on, because onSuccess finishes the activity.
            binding.transferSealButton.isEnabled = false
            transferSealViewModel.transferSeals(object : ApiResponse<Any, Any> {
                override fun onSuccess(data: Any?) {
                    val intent = Intent()
                    val contact = transferSealViewModel.contact
                    val quantity = transferSealViewModel.quantity
                    intent.putExtra(CONTACT_NAME, contact?.contactName)
                    intent.putExtra(TOTAL_TRANSFERRED_SEALS, quantity)
                    setResult(RESULT_OK, intent)
                    finish()
                }

                override fun onError(exception: Any?) {
                    binding.transferSealButton.isEnabled = true
                }
            })
        }



        binding.documentTextInputEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Runs only for the Done action; the lookup result sets either contact or
                // contactErrorMessage and clears the other.
                transferSealViewModel.getUserStatusByDocument(object : ApiResponse<Any, Any> {
                    override fun onSuccess(data: Any?) {
                        val userStatus = data as Contact
                        transferSealViewModel.contact = userStatus
                        transferSealViewModel.contactErrorMessage = null
                    }

                    override fun onError(exception: Any?) {
                        transferSealViewModel.contact = null
                        val errorResponse = exception as ErrorResponse
                        transferSealViewModel.contactErrorMessage = errorResponse.message
                    }

                })
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the cart count each time the screen returns to the foreground, if a
        // CartButtonFragment with that tag is attached.
        val fragment =
            supportFragmentManager.findFragmentByTag("CartButtonFragment") as CartButtonFragment?
        fragment?.getCartTotalProducts()
    }

    private fun fetchData() {
        transferSealViewModel.getTotalUserSeals()
        transferSealViewModel.getFavoriteUserContacts(object : ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                // Contacts are serialized to JSON because the bottom sheet is created from a
                // string argument.
                val contacts = data as List<Contact>
                val contactsJson = Gson().toJson(contacts)
                myFavoriteContactBottomDialogFragment =
                    MyFavoriteContactBottomDialogFragment.newInstance(contactsJson)
            }

            override fun onError(exception: Any?) {
            }

        })
    }
}
