/*
 * Shows a dialog with an HTML-formatted title and description and a configurable confirm button.
 * It also counts dismissals in session storage when the dialog is in navigate-to-profile mode.
 * newInstance passes the three texts through arguments, which onCreate reads back, while the
 * caller sets listener and isNavigateToProfile directly on the instance. When no listener is set,
 * confirm can select the profile tab in the activity-scoped shared view model and navigate to
 * planAFragment.
 */
package com.app.automercado.ui.fragments.components.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.app.automercado.R
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.BaseDialogFragment
import com.app.automercado.utils.LAUNCH_PLAN_A_ONBOARDING
import com.app.automercado.utils.PROFILE_TAB_SELECTED
import com.app.automercado.viewmodels.MainActivitySharedViewModel

class PlanADialogFragment : BaseDialogFragment() {

    interface PlanADialogFragmentListener {
        fun onClick()
    }

    var title: String? = null
    var description: String? = null
    var buttonText: String? = null
    var listener: PlanADialogFragmentListener? = null
    private var titleTextView: TextView? = null
    private var descriptionTextView: TextView? = null
    private var confirmButton: Button? = null
    private var closeButtonImageView: ImageView? = null
    /**
     * Nullable; only true turns on the profile navigation and the counter, so null and false
     * behave the same.
     */
    var isNavigateToProfile: Boolean? = null

    /**
     * Assigned in setupView and read by the confirm click handler, so setupView must run before
     * any click.
     */
    private lateinit var sharedViewModelTemp: MainActivitySharedViewModel

    companion object {
        fun newInstance(
            title: String? = null,
            description: String? = null,
            buttonText: String? = null,
        ) = PlanADialogFragment().apply {
            arguments = Bundle().apply {
                putString("param1", title)
                putString("param2", description)
                putString("param3", buttonText)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            title = arguments?.getString("param1")
            description = arguments?.getString("param2")
            buttonText = arguments?.getString("param3")
        }
    }

    override fun setupView(view: View) {
        // Scoped to the activity, so the tab selection written here is seen by other fragments of
        // the same activity.
        sharedViewModelTemp = ViewModelProvider(requireActivity()).get(MainActivitySharedViewModel::class.java)

        titleTextView = view.findViewById(R.id.titleTextView)
        descriptionTextView = view.findViewById(R.id.descriptionTextView)
        confirmButton = view.findViewById(R.id.confirmButton)
        closeButtonImageView = view.findViewById(R.id.closeButtonImageView)
        title?.let {
            // FROM_HTML_MODE_LEGACY turns markup in the text into styled spans; a null field keeps
            // whatever text the layout defines.
            titleTextView?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        description?.let{
            descriptionTextView?.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        buttonText?.let{
            confirmButton?.text = it
        }
    }

    override fun setupListeners() {

        closeButtonImageView?.setOnClickListener {
            dismiss()
        }

        confirmButton?.setOnClickListener {
            // A listener takes precedence: when one is set, isNavigateToProfile is ignored for the
            // click and only onClick runs.
            listener?.let {
                it.onClick()
                dismiss()
            } ?: run {
                if(isNavigateToProfile == true) {
                    // The tab index is set before navigating, so the shared repository already
                    // holds it when planAFragment opens.
                    sharedViewModelTemp.repository.selectTabAtIndex.value = PROFILE_TAB_SELECTED
                    navigateTo(R.id.planAFragment)
                }
                dismiss()
            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        if(isNavigateToProfile == true) {
            // A missing stored value counts as 1; tracing from empty gives 1 to 2, then 2 to 3,
            // and at 3 the check fails, so the stored value stops at 3.
            var launchPlanAOnBoarding =
                SessionManager.get(requireContext(), LAUNCH_PLAN_A_ONBOARDING)?.toInt() ?: 1
            if (launchPlanAOnBoarding <= 2) {
                launchPlanAOnBoarding++
                SessionManager.set(
                    requireContext(),
                    LAUNCH_PLAN_A_ONBOARDING,
                    launchPlanAOnBoarding.toString()
                )
            }
        }

        // The counter is written before super.onDismiss while requireContext() can still return
        // the attached context.
        super.onDismiss(dialog)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_a_dialog
    }
}
