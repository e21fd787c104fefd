/*
 * Lists the user's active sessions and lets them close one session or all of them. onCreate builds
 * the view model and adapter first, then wires the listeners, then loads data. fetchData shows the
 * progress bar, asks the view model for the sessions and hands the list to the adapter. Each close
 * action first asks for confirmation in a bottom dialog, then calls the view model. Closing all
 * sessions, or the session marked as the current device, ends in logOut, which sends the user to
 * LoginActivity with a fresh task.
 */
package com.app.automercado.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.R
import com.app.automercado.adapters.UserSessionAdapter
import com.app.automercado.databinding.ActivityUserSessionBinding
import com.app.automercado.dialogs.BaseBottomDialogFragment
import com.app.automercado.models.UserSession
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.UserSessionViewModel

class UserSessionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserSessionBinding
    lateinit var viewModel: UserSessionViewModel
    lateinit var adapter: UserSessionAdapter

    /**
     * The runtime class's simple name, used as the fragment tag for both confirmation dialogs.
     */
    val TAG = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupView has to run before setupListeners, because setupListeners calls
        // adapter.setListener and adapter is lateinit; the other order would throw
        // UninitializedPropertyAccessException.
        setupView()
        setupListeners()

        fetchData()
    }

    private fun setupView() {
        // The provider is scoped to this activity, so it hands back the same view model instance
        // after a configuration change.
        viewModel = ViewModelProvider(this)[UserSessionViewModel::class.java]

        adapter = UserSessionAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun setupListeners () {
        // Go back
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.closeAllSesionTexView.setOnClickListener {
            // Confirming closes every session through the view model, and a successful reply logs
            // this device out; errors and dismissing the dialog do nothing.
            BaseBottomDialogFragment.newInstance(getString(R.string.queres_cerrar_las_sesiones_en_todos_los_dispositivos))
                .apply {
                    buttonText = this@UserSessionActivity.getString(R.string.cerrar_sesion)
                    showingIcon = false

                    listener = object : BaseBottomDialogFragment.BaseBottomDialogListener {
                        override fun onClose(data: Any?) {

                        }

                        override fun onConfirm(data: Any?) {
                            viewModel.closeAllUserSession(object: ApiResponse<Any, Any> {
                                override fun onSuccess(data: Any?) {
                                    logOut()
                                }
                                override fun onError(exception: Any?) {

                                }
                            })
                        }
                    }
                }
                .show(supportFragmentManager, TAG)
        }

        adapter.setListener(object : UserSessionAdapter.UserSessionAdapterListener {
            override fun onDelete(userSession: UserSession) {

                val fragment = BaseBottomDialogFragment.newInstance(getString(R.string.queres_cerrar_sesion_en_este_dispositivo))
                fragment.buttonText = getString(R.string.cerrar_sesion)
                fragment.showingIcon = false
                fragment.listener = object : BaseBottomDialogFragment.BaseBottomDialogListener {
                    override fun onClose(data: Any?) {

                    }

                    override fun onConfirm(data: Any?) {
                        viewModel.closeUserSession(userSession, object: ApiResponse<Any, Any> {
                            override fun onSuccess(data: Any?) {
                                // Closing another device's session refreshes the list and
                                // dismisses the dialog by hand. Closing the session flagged
                                // currentDevice logs this app out instead.
                                if (!userSession.currentDevice) {
                                    fetchData()
                                    fragment.dismiss()
                                }
                                else {
                                    logOut()
                                }
                            }
                            override fun onError(exception: Any?) {

                            }
                        })
                    }
                }

                fragment.show(supportFragmentManager, TAG)
            }
        })
    }

    fun fetchData() {

        // Stays visible until the session list request finishes.
        showProgressBar()

        viewModel.getUserSessions(object: ApiResponse<Any, Any> {
            override fun onSuccess(data: Any?) {
                // Unchecked cast that expects the view model to deliver a List<UserSession>; a
                // different type throws ClassCastException here.
                val list = data as List<UserSession>
                adapter.setSessions1(list)
                hideProgressBar()

            }

            override fun onError(exception: Any?) {
                // Hidden on failure as well, so the spinner never stays up after a failed request.
                hideProgressBar()
            }

        })
    }

    fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    fun logOut() {
        val intent = Intent(this, LoginActivity::class.java)
        // SessionManager.destroy is called with this context before LoginActivity starts.
        SessionManager.destroy(this)
        // CLEAR_TASK takes effect only together with NEW_TASK. Together they empty the back stack,
        // so Back from the login screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }
}
