/*
 * Shows a bottom-sheet dialog where the user enters a new password and its confirmation, using a
 * token read from the fragment arguments. onCreate builds the view model from that token through
 * its factory. The Compose screen renders the view model's state LiveData and sends every edit,
 * visibility toggle and submit back to view model methods. setupListeners observes the same state:
 * on success or error it shows a status dialog, logs out through sharedViewModel and dismisses.
 * viewModel is lateinit, so onCreate must run before setupListeners or the composed content reads
 * it.
 */
package com.app.automercado.ui.fragments.auth.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.fragments.ProcessErrorStatusDialogFragment
import com.app.automercado.fragments.ProcessSuccessStatusDialogFragment
import com.app.automercado.ui.base.BaseComposeBottomSheetDialogFragment
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextField
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.blackColor2

/**
 * Key under which newInstance stores the token and onCreate reads it back; as a top-level val it
 * is visible to the whole package.
 */
val ARG_PARAM1 = "ARG_PARAM1"

class RestorePasswordDialog : BaseComposeBottomSheetDialogFragment() {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RestorePasswordDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token is null when there are no arguments or no string was stored under the key; it
        // goes to the factory unchanged.
        val token = arguments?.getString(ARG_PARAM1)
        val factory = RestorePasswordDialogViewModel.RestorePasswordDialogViewModelFactory(
            token = token
        )
        // Scoped to this fragment, so ViewModelProvider returns the stored instance while the
        // fragment's store lives, and the factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory)[RestorePasswordDialogViewModel::class.java]
    }


    override fun setupListeners() {
        // The observer is tied to this fragment's lifecycle. Success is checked first, so error is
        // ignored whenever succed is true. A state with succed false and error null does nothing,
        // which is the case while the user is only typing.
        viewModel.state.observe(this) { state ->
            if (state.succed) {
                // Shown on the activity's fragment manager, so the success dialog stays visible
                // after dismiss() closes this one.
                ProcessSuccessStatusDialogFragment
                    .newInstance(getString(R.string.tu_contrasena_fue_restaurada))
                    .show(requireActivity().supportFragmentManager, TAG)
                // Logout and dismiss follow the status dialog on both outcomes, so the user leaves
                // this flow either way.
                sharedViewModel.logout()
                dismiss()
            } else {
                if (state.error != null) {
                    // The message is always the expired-link string, whatever the error value
                    // holds.
                    ProcessErrorStatusDialogFragment
                        .newInstance(context?.getString(R.string.el_enlace_de_recuperacion_expiro))
                        .show(requireActivity().supportFragmentManager, TAG)
                    sharedViewModel.logout()
                    dismiss()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireActivity()).apply {
        setContent {
            // observeAsState yields null until the LiveData has a value, so the screen must accept
            // a null state.
            val state by viewModel.state.observeAsState()
            RestorePasswordDialogScreen(
                state = state,
                onPasswordChanged = viewModel::onPasswordChanged,
                onConfirmPasswordChanged = viewModel::onConfirmPasswordChanged,
                onSave = viewModel::onSubmit,
                onShowPassword = viewModel::onShowPassword,
                onShowConfirmPassword = viewModel::onShowConfirmPassword
            )
        }
    }

    /**
     * Passes a null state so the preview renders the defaults chosen in
     * RestorePasswordDialogScreen.
     */
    @Preview
    @Composable
    fun RestorePasswordDialogScreenPreview() {
        RestorePasswordDialogScreen(
            state = null,
            onPasswordChanged = {},
            onConfirmPasswordChanged = {},
            onSave = {},
            onShowConfirmPassword = {},
            onShowPassword = {},
        )
    }

    @Composable
    fun RestorePasswordDialogScreen(
        state: RestorePasswordDialogViewModel.RestorePasswordDialogScreenState? = null,
        onPasswordChanged: (String) -> Unit,
        onConfirmPasswordChanged: (String) -> Unit,
        onSave: () -> Unit,
        onShowPassword: () -> Unit,
        onShowConfirmPassword: () -> Unit,
    ) {
        // With a null state the button is enabled, both fields are empty and masked, and no errors
        // show. With state isValid = false, the Confirm button is disabled.
        val validSubmit = state?.isValid ?: true
        val password = state?.password ?: ""
        val confirmPassword = state?.confirmPassword ?: ""
        val showPassword = state?.showPassword ?: false
        val showConfirmPassword = state?.showConfirmPassword ?: false
        val passwordValidationError = state?.passwordError
        val confirmPasswordValidationError = state?.confirmPasswordError

        // Shows the open-eye icon while the text is visible and the crossed-out icon while it is
        // masked. The flag only changes through state after onShowPassword runs.
        val passwordTrailingIcon = if (showPassword) {
            R.drawable.outline_visibility_24
        } else {
            R.drawable.outline_visibility_off_24
        }
        val confirmPasswordTrailingIcon = if (showConfirmPassword) {
            R.drawable.outline_visibility_24
        } else {
            R.drawable.outline_visibility_off_24
        }
        // PasswordVisualTransformation masks each character on screen only; the value passed to
        // the view model stays plain text.
        val passwordVisualTransformation = if (showPassword) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }
        val confirmPasswordVisualTransformation = if (showConfirmPassword) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 22.dp, top = 29.dp, end = 22.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Closes the dialog without calling logout, unlike both outcomes in setupListeners.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .align(alignment = Alignment.End)
                    .clickable { dismiss() },
                colorFilter = ColorFilter.tint(blackColor2)
            )

            Image(
                painter = painterResource(id = R.drawable.ic_login_mobile),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            CustomText(
                text = stringResource(id = R.string.restablecer_clave),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                style = CustomTextStyle.H5,
                color = blackColor1
            )

            CustomText(
                text = stringResource(id = R.string.al_reestablecer_tu_contrasena_podras_ingresar_nuevamente_a_nuestra_plataforma),
                modifier = Modifier
                    .padding(top = 24.dp),
                style = CustomTextStyle.P1_NORMAL,
                color = blackColor1,
            )

            // The displayed value comes only from state, so typed text appears only after
            // onPasswordChanged leads to a new state.
            CustomTextField(
                value = password,
                onValueChange = onPasswordChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = passwordTrailingIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(18.dp)
                            .clickable { onShowPassword() }
                    )
                },
                visualTransformation = passwordVisualTransformation,
                hint = stringResource(id = R.string.contrasena_nueva),
                error = passwordValidationError,
            )

            // Works like the password field, but with its own visibility flag, icon and error from
            // state.
            CustomTextField(
                value = confirmPassword,
                onValueChange = onConfirmPasswordChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                trailingIcon = {
                    Icon(
                        painter = painterResource(id = confirmPasswordTrailingIcon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(18.dp)
                            .clickable { onShowConfirmPassword() }
                    )
                },
                visualTransformation = confirmPasswordVisualTransformation,
                hint = stringResource(id = R.string.confirmar_contrasena),
                error = confirmPasswordValidationError,
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 52.dp, bottom = 56.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // enabled follows state.isValid; a click calls onSave, which onCreateView binds to
                // viewModel.onSubmit.
                CustomButton(
                    onClick = onSave,
                    text = stringResource(R.string.confirm),
                    modifier = Modifier.align(Alignment.Center),
                    enabled = validSubmit,
                )
            }
        }
    }

    /**
     * No view setup here; the whole layout is built in onCreateView.
     */
    override fun setupView() {
    }

    companion object {
        /**
         * The token, including null, is stored under ARG_PARAM1. The arguments bundle is kept when
         * the fragment is recreated, so onCreate can read it again.
         */
        fun newInstance(
            token: String?,
        ): RestorePasswordDialog {
            val fragment = RestorePasswordDialog()
            val args = Bundle()
            args.putString(ARG_PARAM1, token)

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Tag used when showing both status dialogs on the activity's fragment manager.
     */
    private val TAG = "AddProductShoppingListFragment"
}
