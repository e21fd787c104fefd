/*
 * Shows a confirmation dialog for cancelling the Plan A subscription, with its content drawn in
 * Compose. The confirm button calls cancelSubscription, which sends the request through the shared
 * view model with a callback. On success the callback shows the returned message, closes the
 * dialog and navigates to the profile screen. On error it only shows the error and leaves the
 * dialog open. The "keep subscription" text closes the dialog without sending any request.
 */
package com.app.automercado.ui.fragments.plana.subscription.components.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.base.BaseDialogFragment
import com.app.automercado.ui.theme.CustomButton
import com.app.automercado.ui.theme.CustomText
import com.app.automercado.ui.theme.CustomTextStyle
import com.app.automercado.ui.theme.blackColor1
import com.app.automercado.ui.theme.primaryColor

class PlanASubscriptionCancelDialogFragment : BaseDialogFragment() {

    /**
     * The base class requires this layout id, but the onCreateView below builds its own
     * ComposeView and never inflates this layout.
     */
    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a_subscription_cancel_dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because this onCreateView does not call super, the returned ComposeView is the dialog's
        // whole view, and its content comes only from the setContent block.
        return ComposeView(requireActivity()).apply {
            setContent {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(24.dp)
                ) {
                    // The padding is uneven, with 62dp on top and 37dp at the bottom, so the icon
                    // sits lower inside the rounded card than the last text line does.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = 22.dp,
                                top = 62.dp,
                                end = 22.dp,
                                bottom = 37.dp
                            )
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_cancel_subscription_dialog),
                            contentDescription = ""
                        )
                        Spacer(
                            modifier = Modifier.size(23.dp)
                        )
                        CustomText(
                            text = stringResource(R.string.estas_seguro_a_de_cancelar_tu_suscripcion),
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = CustomTextStyle.H5,
                            color = blackColor1,
                            textAlign = TextAlign.Center
                        )
                        Spacer(
                            modifier = Modifier.size(12.dp)
                        )
                        CustomText(
                            text = stringResource(id = R.string.al_cancelar_la_suscripcion_ya_no_vas_a_tener_acceso_a_los_beneficios_de_plan_a),
                            modifier = Modifier
                                .fillMaxWidth(),
                            style = CustomTextStyle.P2_NORMAL,
                            color = blackColor1,
                            textAlign = TextAlign.Center
                        )
                        Spacer(
                            modifier = Modifier.size(24.dp)
                        )
                        // Tapping starts the cancellation through cancelSubscription, and the
                        // dialog stays on screen until the callback reports success.
                        CustomButton(
                            onClick = {
                                cancelSubscription()
                            },
                            text = stringResource(R.string.cancelar_suscripcion)
                        )
                        Spacer(
                            modifier = Modifier.size(24.dp)
                        )
                        // This text is the way out without side effects: it only dismisses the
                        // dialog and sends no request.
                        CustomText(
                            modifier = Modifier
                                .clickable {
                                    dismiss()
                                },
                            text = stringResource(id = R.string.mantener_suscripcion),
                            style = CustomTextStyle.P1_NORMAL,
                            color = primaryColor
                        )
                    }
                }
            }
        }
    }

    /**
     * The call goes through sharedViewModel from the base class, and the result comes back through
     * the ApiResponse callback rather than as a return value.
     */
    fun cancelSubscription(){
        sharedViewModel.cancelPlanASubscription(object : ApiResponse<String, ErrorResponse> {
            override fun onSuccess(data: String) {
                // The server-supplied message is shown first, then the dialog is dismissed, and
                // then the app navigates to profileFragment, so the user lands on the profile
                // screen after a successful cancel.
                showMessage(data)
                dismiss()
                navigateTo(R.id.profileFragment)
            }

            // On failure only the error is shown and the dialog is not dismissed, so the user can
            // tap cancel again or choose to keep the subscription.
            override fun onError(exception: ErrorResponse) {
                showMessage(exception)
            }
        })
    }

    /**
     * The base hooks are left empty because all widgets and click handlers are defined inside the
     * Compose content.
     */
    override fun setupView(view: View) {
    }

    override fun setupListeners() {
    }

    companion object {
        /**
         * The factory takes no arguments and puts nothing in a Bundle, because the dialog needs no
         * input to show its fixed text.
         */
        fun newInstance() = PlanASubscriptionCancelDialogFragment()
    }
}
