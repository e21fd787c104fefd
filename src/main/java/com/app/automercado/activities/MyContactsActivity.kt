/*
 * Shows the user's saved contact addresses in a list, with a progress bar while loading and an
 * empty-state panel when there are none. onCreate inflates the binding, then setupView connects
 * the ContactViewModel, the RecyclerView and an observer on its addresses; every load goes through
 * fetchData, which the observer later finishes. Adding and editing open ContactFormActivity for a
 * result, and a successful save shows a notification dialog and reloads. Deleting asks for
 * confirmation first, deletes through the view model and reloads on success.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.MyContactsAdapter
import com.app.automercado.databinding.ActivityMyContactsBinding
import com.app.automercado.dialogs.ConfirmDialogFragment
import com.app.automercado.dialogs.NotificationDialogFragment
import com.app.automercado.models.Address
import com.app.automercado.repositories.AddressRepository
import com.app.automercado.utils.FIRST_TIME_REGISTRATION
import com.app.automercado.viewmodels.ContactViewModel

class MyContactsActivity : AppCompatActivity() {

    private val TAG = "MyContactsActivity"
    private lateinit var binding: ActivityMyContactsBinding
    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: MyContactsAdapter
    private lateinit var contactViewModel: ContactViewModel
    /**
     * Request code shared by the add and edit launches, so onActivityResult handles both the same
     * way.
     */
    val LAUNCH_CONTACT_FORM_ACTIVITY = 1
    /**
     * Set by fetchData and cleared only by the addresses observer, so overlapping loads are
     * skipped while one is still waiting for a result.
     */
    var gettingData = false
    /**
     * Mirrors the last state passed to showNotResults.
     */
    var isNotRecords = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyContactsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.addAddressButton.setOnClickListener {
            val intent = Intent(this, ContactFormActivity::class.java)
            // Only the add path sets this extra; the edit path sends the contact JSON instead.
            intent.putExtra(FIRST_TIME_REGISTRATION ,true)
            startActivityForResult(intent, LAUNCH_CONTACT_FORM_ACTIVITY)
        }
    }

    override fun onResume() {
        super.onResume()
        // On first launch setupView has already started a load, so this call returns early if that
        // load is still pending.
        fetchData()
    }

    fun setupView() {
        this.contactViewModel = ViewModelProvider(this).get(ContactViewModel::class.java)
        binding.dirsList.setHasFixedSize(true)
        layoutManager = LinearLayoutManager(this)
        binding.dirsList.layoutManager = layoutManager
        adapter = MyContactsAdapter()
        binding.dirsList.adapter = adapter
        // The load starts before observe is registered; LiveData still delivers the latest value
        // once the observer is attached.
        fetchData()
        contactViewModel.addresses.observe(
            this
        ) { contacts ->
            if (contacts.isNullOrEmpty()) {
                showNotResults(true)
            } else {
                showNotResults(false)
                adapter.setContacts(contacts)
            }
            // Clearing the flag here lets the next fetchData go ahead; until a value arrives,
            // further fetchData calls do nothing.
            gettingData = false
            hideProgressBar()
        }

        adapter.setListener(object : MyContactsAdapter.MyContactListener {
            override fun onDeleteDir(contact: Address) {
                onConfirmDeleteContact(contact)
            }

            override fun onEditDir(contact: Address) {
                val intent = Intent(this@MyContactsActivity, ContactFormActivity::class.java)
                // The contact is passed as a JSON string under the "contact" key, with no
                // first-time flag.
                intent.putExtra("contact",contact.toJson())
                startActivityForResult(intent, LAUNCH_CONTACT_FORM_ACTIVITY)
            }

        })
    }

    private fun showNotResults(show: Boolean) {
        isNotRecords = show;
        if (show) {
            binding.txtTitleContacts.visibility = View.GONE
            binding.txtOption1.visibility = View.GONE
            binding.txtOption2.visibility = View.GONE
            binding.dirsList.visibility = View.GONE
            binding.notResultsContainer.visibility = View.VISIBLE
        } else {
            binding.txtTitleContacts.visibility = View.VISIBLE
            binding.txtOption1.visibility = View.VISIBLE
            binding.txtOption2.visibility = View.VISIBLE
            binding.dirsList.visibility = View.VISIBLE
            binding.notResultsContainer.visibility = View.GONE
        }
    }

    private fun onConfirmDeleteContact(contact: Address) {
        val title = resources.getString(R.string.eliminar_contacto)
        val message = resources.getString(R.string.desea_eliminar_contacto)
        val confirm = ConfirmDialogFragment.newInstance(title, message)
        confirm.show(supportFragmentManager, "confirmWindow")
        confirm.setListener(object : ConfirmDialogFragment.ConfirmListener {
            override fun onConfirm() {
                contactViewModel.delete(contact, object : AddressRepository.AddressRepositoryListener {
                    override fun onSuccess(address: Address?) {
                            // A successful delete reloads the list, and the observer then updates
                            // the view.
                            fetchData()
                    }
                    override fun onError(exception: Exception) {
                        Toast.makeText(
                            this@MyContactsActivity,
                            exception.localizedMessage ?: exception.toString(),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })

            }
            override fun onClose(confirm: Boolean) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LAUNCH_CONTACT_FORM_ACTIVITY && resultCode == RESULT_OK) {
            // Read from the Intent the form returns, not from the one sent. If data is null this
            // is null, and the plain dialog is used.
            val firstTimeRegistration: Boolean? = data?.getBooleanExtra(
                FIRST_TIME_REGISTRATION ,
                false
            )
            val message = getString(R.string.tu_contacto_se_ha_guardado_con_exito)
            val dialog: NotificationDialogFragment

            // Only an explicit true adds the longer explanatory message; false or null both take
            // the else branch.
            if (firstTimeRegistration == true) {
                val spannedMessage = getText(R.string.importante_cuando_realices_pedidos_a_tus_contactos_coordinaremos_con_vos_temas_relacionados_a_la_orden_y_llamaremos_a_tus_contactos_unicamente_para_que_puedan_recibir_sus_pedidos)
                dialog = NotificationDialogFragment.newInstance(message)
                dialog.setMessage(spannedMessage)
                dialog.listener = object : NotificationDialogFragment.NotificationDialogListener {
                    override fun onConfirm(data: Any?) {
                        // Both buttons just dismiss the dialog.
                        dialog.dismiss()
                    }

                    override fun onClose(data: Any?) {
                        dialog.dismiss()
                    }
                }
            } else {
                dialog = NotificationDialogFragment.newInstance(message)
            }

            dialog.show(supportFragmentManager, TAG)
            // Reloads after any successful save, whether it was an add or an edit.
            fetchData()
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }
    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }
    internal fun fetchData() {
        // Example: setupView starts a load and sets the flag, onResume then calls this before any
        // result arrives and returns at once, so only one getContacts call happens.
        if (gettingData) return;
        showProgressBar()
        gettingData = true
        contactViewModel.getContacts()
    }


}
