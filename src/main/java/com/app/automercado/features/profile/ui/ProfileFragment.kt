/*
 * Builds the profile screen as a Compose view and turns each ProfileScreen callback into an
 * action. State comes from ProfileViewModel, while the current user, navigation controller, app
 * bar and bottom bar come from sharedViewModel. Callbacks go one of three ways: to nav-graph
 * destinations by id, to activities by class, or to dialog fragments shown on the activity's
 * fragment manager. Logout and account deletion both go through logout, which returns the user to
 * the login destination.
 */
package com.app.automercado.features.profile.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.app.automercado.R
import com.app.automercado.activities.MyContactsActivity
import com.app.automercado.activities.MyDigitalStampActivity
import com.app.automercado.activities.MyDirListActivity
import com.app.automercado.activities.PersonalDataActivity
import com.app.automercado.activities.PhysicalSealActivity
import com.app.automercado.features.profile.ui.components.dialogs.deleteaccountdialog.DeleteAccountDialogFragment
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.components.dialogs.StatusDialogFragment
import com.app.automercado.ui.components.dialogs.termsconditions.TermsConditionsDialogFragment
import com.app.automercado.utils.COLLECTIBLE_REGULATION_URL
import com.app.automercado.utils.LAUNCH_MY_DIGITAL_STAMP_ACTIVITY
import com.app.automercado.utils.LAUNCH_PHYSICAL_SEAL_ACTIVITY
import com.app.automercado.utils.PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Used as the fragment-manager tag for every dialog shown here.
     */
    val TAG = "ProfileFragment"

    /**
     * Scoped to this fragment by viewModels(), so the state outlives configuration changes but not
     * the fragment.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun setupListeners() {
    }

    /**
     * Sets the app bar to the account title with the cart icon and makes the bottom navigation bar
     * visible.
     */
    override fun setupView() {
        getString(R.string.mi_cuenta).also {
            sharedViewModel.appBarMenuWithCartIcon(it)
            sharedViewModel.showBottomNavigationBar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code rather than inflated, so inflater and container are not used.
        return ComposeView(requireActivity()).apply {
            setContent {
                // Collection pauses while the lifecycle is below STARTED, and each new emission
                // recomposes ProfileScreen.
                val state by viewModel.state.collectAsStateWithLifecycle()

                ProfileScreen(
                    state = state,
                    onNavigatePersonalInformation = { navigateTo(PersonalDataActivity::class.java) },
                    onNavigatePaymentMethod = { navigateTo(R.id.paymentMethodFragment2) },
                    onNavigateElectronicInvoice = { navigateTo(R.id.invoiceFormFragment) },
                    onNavigateAddress = { navigateTo(MyDirListActivity::class.java) },
                    onNavigateContact = { navigateTo(MyContactsActivity::class.java) },
                    onLogout = { logout() },
                    onNavigatePlanA = { navigateTo(R.id.planAFragment) },
                    onNavigateSeals = {
                        if (!SessionManager.isGuestUser(requireContext())) {
                            // Guest users get no action from the seals button. For other users,
                            // any non-null stored value under this key chooses the physical seal
                            // flow; otherwise the digital stamp activity opens.
                            if (SessionManager.get(requireContext(), PRE_CAMPAIGN_PHYSICAL_SEAL_SELECTED) !=  null) {
                                val intent = Intent(
                                    requireActivity(),
                                    PhysicalSealActivity::class.java
                                )

                                sharedViewModel.user.value?.let { user ->
                                    user.urlCollectibleRegulations?.let {
                                        // The regulations URL extra is added only when there is a
                                        // shared user with a non-null URL; otherwise
                                        // PhysicalSealActivity starts without it.
                                        intent.putExtra(
                                            COLLECTIBLE_REGULATION_URL,
                                            it
                                        )
                                    }
                                }
                                // The result comes back through onActivityResult with this request
                                // code, which tells it apart from the digital stamp launch.
                                startActivityForResult(intent, LAUNCH_PHYSICAL_SEAL_ACTIVITY)
                            } else {
                                val intent = Intent(activity, MyDigitalStampActivity::class.java)
                                startActivityForResult(intent, LAUNCH_MY_DIGITAL_STAMP_ACTIVITY)
                            }
                        }
                    },
                    onOpenAutoPointDialog = {
                        sharedViewModel.navController?.navigateTo(R.id.autoFrequentWalletFragment)
                    },
                    onNavigateLogin = {
                        sharedViewModel.navController?.navigateTo(R.id.loginFragment)
                    },
                    onNavigateRegister = { navigateTo(R.id.registerValidationFormFragment) },
                    onDeleteAccount = {
                        activity?.let {
                            // On confirmation, logout runs first and then a status dialog reports
                            // that deletion was requested. Both dialogs use the activity's
                            // fragment manager, so the status dialog does not depend on this
                            // fragment, which logout navigates away from.
                            DeleteAccountDialogFragment.newInstance {
                                logout()
                                StatusDialogFragment.newInstance(
                                    message = it.getString(R.string.se_ha_solicitado_la_eliminacion_de_tu_cuenta)
                                ).show(it.supportFragmentManager, TAG)
                            }.show(it.supportFragmentManager, TAG)
                        }
                    },
                    onDismissCancelationInProcessDialog = viewModel::onDismissDeletingProcess,
                    onNavigateTerms = {
                        activity?.let {
                            // A new terms dialog instance is created on every tap; the one shared
                            // tag does not stop duplicates from stacking.
                            TermsConditionsDialogFragment.newInstance()
                                .show(it.supportFragmentManager, TAG)
                        }
                    },
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = sharedViewModel.user.value
    }

    /**
     * The session is cleared through sharedViewModel before navigating to login. If navController
     * is null, the logout still happens but no navigation follows.
     */
    private fun logout() {
        sharedViewModel.logout()
        sharedViewModel.navController?.navigateTo(R.id.loginFragment)
    }


}
