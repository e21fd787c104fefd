/*
 * Supplies the common lifecycle for dialog screens. onCreate fetches the activity-scoped
 * SharedViewModel, and onCreateView inflates the layout that a subclass names. onViewCreated looks
 * up the NavController, then calls setupView followed by setupListeners, so both hooks can rely on
 * a live view. Subclasses that set isFullScreen get a transparent, untitled window stretched to
 * the screen width. The app bar, loading and toast helpers forward to the shared view model or the
 * activity, and the IAppNavigation methods move through the navigation graph or start activities
 * with slide animations.
 */
package com.app.automercado.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse

abstract class BaseDialogFragment : DialogFragment(),
    IAppNavigation {

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment of the same activity
     * shares one instance; reading it before onCreate throws because it is lateinit.
     */
    lateinit var sharedViewModel: SharedViewModel
        protected set
    protected var navController: NavController? = null

    /**
     * Read in onCreateDialog and again in onViewCreated, so a subclass must set it before
     * onCreateDialog runs; later changes do not restyle the window that already exists.
     */
    protected var isFullScreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays null until the view exists, and for a dialog shown outside the navigation graph,
        // so navigation calls made then are dropped by the safe calls.
        navController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()

        if (isFullScreen) {
            // Width fills the screen while height still follows the content.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        setupView(view)
        setupListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResourceId(), container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isFullScreen) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window features must be requested before the dialog's content is set, which is why
            // this runs while the dialog is being created rather than after the view exists.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    fun showAppBar() {
        sharedViewModel.showAppBar()
    }

    fun hideAppBar() {
        sharedViewModel.hideAppBar()
    }

    fun hideBottomNavigationBar() {
        sharedViewModel.hideBottomNavigationBar()
    }

    protected abstract fun getLayoutResourceId(): Int

    protected abstract fun setupView(view: View)

    protected abstract fun setupListeners()

    /**
     * Each overload shows nothing when its argument, or the message inside it, is null;
     * requireActivity throws if the dialog is no longer attached.
     */
    protected fun showMessage(message: String?) {
        message?.let {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
    }

    fun showMessage(errorResponse: ErrorResponse?) {
        errorResponse?.message?.let {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
    }

    protected fun showMessage(exception: Exception?) {
        exception?.message?.let {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
    }

    protected fun showView(view: View?, isVisible: Boolean) {
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    protected fun setViewInvisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    protected open fun setViewEnabled(view: View?, status: Boolean) {
        view?.isEnabled = status
    }

    protected open fun showLoading(isLoading: Boolean) {
        this.sharedViewModel.appLoading.value = isLoading
    }

    override fun navigateTo(id: Int, args: Bundle?) {
        // Forward move: the new screen slides in from the right and the old one leaves to the
        // left, and popping back later plays the mirrored pair.
        var navOptionsBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)

        navController?.navigate(id, args, navOptionsBuilder.build())
    }

    override fun navigateReverseTo(id: Int, args: Bundle?) {
        var navOptionsBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .setPopEnterAnim(R.anim.slide_in_right)
            .setPopExitAnim(R.anim.slide_out_left)

        navController?.navigate(id, args, navOptionsBuilder.build())
    }

    override fun <T : Activity> navigateTo(activity: Class<T>, bundle: Bundle?, flags: Int?) {
        val intent = Intent(requireActivity(), activity)
        if (bundle != null)
            intent.putExtras(bundle)
        if (flags != null)
            intent.flags = flags
        startActivity(intent)
        // Called right after startActivity so that the slide pair replaces the default transition
        // for this launch.
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun navigateToPopBackStack() {
        navController?.popBackStack()
    }
}
