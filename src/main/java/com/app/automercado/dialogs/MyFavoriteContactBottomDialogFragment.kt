/*
 * Shows a bottom sheet listing favorite contacts, passed in as a JSON array, and hands the one the
 * user picks to a view model shared with the host activity. newInstance stores the JSON in the
 * arguments, onCreate reads it back, and setupView parses it with Gson into the adapter's list.
 * Tapping a row stores the contact in this sheet's own view model. That view model's observer
 * enables the confirm button and copies the contact into TransferSealViewModel. Confirming copies
 * it again, clears contactErrorMessage and closes the sheet.
 */
package com.app.automercado.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.adapters.MyFavoriteContactAdapter
import com.app.automercado.databinding.FragmentMyFavoriteContactBottomDialogBinding
import com.app.automercado.models.Contact
import com.app.automercado.utils.USER_FAVORITE_CONTACT
import com.app.automercado.viewmodels.MyFavoriteContactBottomDialogFragmentViewModel
import com.app.automercado.viewmodels.TransferSealViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

class MyFavoriteContactBottomDialogFragment : BottomSheetDialogFragment() {

    private var adapter: MyFavoriteContactAdapter? = null
    /**
     * Raw JSON read from the arguments; when none was passed it stays null and the list is left
     * empty.
     */
    private var contactsString: String? = null

    private lateinit var binding: FragmentMyFavoriteContactBottomDialogBinding
    private lateinit var viewModel: MyFavoriteContactBottomDialogFragmentViewModel
    private lateinit var transferSealViewModel: TransferSealViewModel
    private var favoriteContact: Contact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            contactsString = it.getString(USER_FAVORITE_CONTACT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding =
            FragmentMyFavoriteContactBottomDialogBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setListeners()
    }

    private fun setupView() {
        viewModel =
            ViewModelProvider(this)[MyFavoriteContactBottomDialogFragmentViewModel::class.java]
        // Scoped to the activity rather than this fragment, so the contact written here is still
        // held there after the sheet is dismissed.
        transferSealViewModel =
            ViewModelProvider(requireActivity())[TransferSealViewModel::class.java]
        adapter = MyFavoriteContactAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        if (contactsString != null) {
            // A JSON array of two contact objects becomes a two-item list in the adapter; text
            // that Gson cannot parse throws here.
            val contacts = Gson().fromJson(contactsString, Array<Contact>::class.java).toList()
            adapter?.setList(contacts)
        }
        // Null values are skipped, so the button and the shared contact only change once a row has
        // been picked.
        viewModel.favoriteContact.observe(this){
            if(it != null){
                binding.confirmButton.isEnabled = true
                transferSealViewModel.contact = it
            }
        }
    }

    private fun setListeners() {
        binding.btnClose.setOnClickListener{
            dismiss()
        }
        binding.confirmButton.setOnClickListener{
            val contact = viewModel.favoriteContact.value
            transferSealViewModel.contact = contact
            // The picked contact replaces any contact a document search failed to find.
            transferSealViewModel.contactErrorMessage = null
            dismiss()
        }
        // This must run after setupView, which creates the adapter; run earlier, adapter would
        // still be null and rows would never report a selection.
        adapter?.callback = object : MyFavoriteContactAdapter.MyFavoriteContactAdapterCallback {
            override fun onSelected(contact: Contact, position: Int?) {
                viewModel.favoriteContact.value = contact
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(contactsJson: String) =
            MyFavoriteContactBottomDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_FAVORITE_CONTACT, contactsJson)
                }
            }
    }
}
