/*
 * Hosts the registration flow in one frame. It hides the app and bottom bars and shows the
 * document validation step first. It swaps in the registration form once the view model reports a
 * user who is not registered and has no password. Both child fragments are created once with this
 * fragment and reused on each swap.
 */
package com.app.automercado.ui.fragments.auth.register

import com.app.automercado.R
import com.app.automercado.databinding.FragmentRegisterBinding
import com.app.automercado.ui.base.BaseViewModelBindingFragment

class RegisterFragment : BaseViewModelBindingFragment<RegisterViewModel, FragmentRegisterBinding>() {

    companion object {
        fun newInstance() = RegisterFragment()
    }

    val registerValidationFragment = RegisterValidationFormFragment.newInstance()
    val registerFormFragment = RegisterFormFragment.newInstance()

    override fun setupView(viewBinding: FragmentRegisterBinding?) {
        sharedViewModel.hideAppBar()
        sharedViewModel.hideBottomNavigationBar()
        replaceFragment(R.id.registerFrameLayout, registerValidationFragment)
    }

    override fun setupListeners() {

        // Only an explicit false for both flags swaps fragments; null data or a null flag leaves
        // the validation step showing.
        viewModel.validatedUserRegister.observe(this) { data ->
            val isRegistered = data?.isRegistered
            val hasPassword = data?.hasPassword
            if (isRegistered == false && hasPassword == false) {
                navigateToRegister()
            }
        }

    }

    fun navigateToRegister() {
        replaceFragment(R.id.registerFrameLayout, registerFormFragment)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_register
    }

}
