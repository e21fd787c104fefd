/*
 * Shows the current environment and opens EnvironmentPickerDialogFragment when tapped. Shared view
 * model access is delegated to SharedViewModelInjector. The init block inflates the layout and
 * binds the views, then runs setupView and setupListeners, except in the layout editor. By default
 * the card is shown; after bind(true) the login text line is shown instead. The label observer is
 * registered only when DEV's value equals "prod". Once registered, it rewrites both labels and
 * App.baseUrl on every environment change.
 */
package com.app.automercado.ui.fragments.auth.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.models.AppBuildEnvironment
import com.app.automercado.ui.base.SharedViewModelAccessor
import com.app.automercado.ui.base.SharedViewModelInjector
import com.app.automercado.ui.fragments.auth.components.fragments.EnvironmentPickerDialogFragment
import com.google.android.material.card.MaterialCardView

class EnvironmentPickerView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
SharedViewModelAccessor by SharedViewModelInjector(context) {
    private val TAG = "EnvPickerView"
    
    private var isLogin = false
    
    private val linearLayout: LinearLayout
    private val envPickerMaterialCardView: MaterialCardView
    private val loginEnvPickerTextView: TextView
    private val envPickerTextView: TextView
    
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.environment_picker_view, this, true)
        
        linearLayout = view.findViewById(R.id.linearLayout)
        envPickerMaterialCardView = view.findViewById(R.id.envPickerMaterialCardView)
        loginEnvPickerTextView = view.findViewById(R.id.loginEnvPickerTextView)
        envPickerTextView = view.findViewById(R.id.envPickerTextView)
        
        // isInEditMode is true in the layout preview, so the preview never touches the shared view
        // model or the activity.
        if (!isInEditMode) {
            setupView()
            setupListeners()
        }
    }
    
    private fun setupView() {
        // The picker is only shown when the build environment is DEV
        showView(
            linearLayout,
            "prod" == AppBuildEnvironment.DEV.value
        )
        // These are the default visibilities: the card is shown and the login line stays hidden
        // until bind(true) is called.
        showView(envPickerMaterialCardView, true)
        showView(loginEnvPickerTextView, false)
    }
    
    private fun setupListeners() {
        envPickerMaterialCardView.setOnClickListener { showEnvPickerDialog() }
        loginEnvPickerTextView.setOnClickListener { showEnvPickerDialog() }
        
        // This uses the same condition that decides whether linearLayout is visible in setupView.
        if ("prod" == AppBuildEnvironment.DEV.value) {
            (activity)?.let { activity ->
                sharedViewModel?.currentEnvironment?.observe(activity) {
                    // If no branch matches, this stays null. The template below then renders it as
                    // the text "null", and envPickerTextView receives null.
                    var environment: String? = null
                    when {
                        it.value == AppBuildEnvironment.DEV.value -> {
                            environment = context.getString(R.string.qa)
                            App.baseUrl = "https://shop-api.example/prod-app/"
                        }
                        it.value == AppBuildEnvironment.STG.value -> {
                            environment = context.getString(R.string.staging)
                            App.baseUrl = "https://shop-api.example/prod-app/"
                        }
                        it.value == AppBuildEnvironment.PROD.value -> {
                            environment = context.getString(R.string.produccion)
                            App.baseUrl = "https://shop-api.example/prod-app/"
                        }
                    }
                    
                    // The name is wrapped in bold, coloured HTML and inserted into the
                    // ambiente_seleccionado_x format string. HtmlCompat then parses the result
                    // into styled text.
                    val env = "<font color=#00A651><b>${environment}</b></font>"
                    
                    loginEnvPickerTextView.text = HtmlCompat.fromHtml(
                        context.getString(R.string.ambiente_seleccionado_x, env),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    
                    envPickerTextView.text = environment
                    envPickerTextView.invalidate()
                    envPickerTextView.requestLayout()
                }
            }
        }
    }
    
    /**
     * If there is no activity, nothing is shown. TAG becomes the dialog's fragment tag in the
     * activity's supportFragmentManager.
     */
    private fun showEnvPickerDialog() {
        activity?.let { activity ->
            val dialog = EnvironmentPickerDialogFragment.newInstance()
            dialog.show(activity.supportFragmentManager, TAG)
        }
    }
    
    /**
     * bind(false) changes nothing, so once bind(true) has run this method cannot switch the view
     * back to the card.
     */
    fun bind(isLogin: Boolean = false) {
        if (isLogin) {
            showView(envPickerMaterialCardView, false)
            showView(loginEnvPickerTextView, true)
        }
    }
    
    /**
     * Hidden views use GONE, so they take up no space in the layout.
     */
    private fun showView(view: View?, isVisible: Boolean) {
        view?.visibility = if (isVisible) VISIBLE else GONE
    }
}
