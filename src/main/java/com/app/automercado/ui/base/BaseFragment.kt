/*
 * Gives full-screen fragments the same base as the dialog version. The activity-scoped
 * SharedViewModel is fetched in onCreate, the layout named by getLayoutResourceId is inflated, and
 * onViewCreated resolves the NavController before calling setupView and then setupListeners.
 * Helpers toggle visibility, enabled state, toasts and the shared loading flag. Navigation goes
 * through the graph with slide animations or starts activities directly, and replaceFragment adds
 * a second path that swaps child fragments inside this fragment's own layout.
 */
package com.app.automercado.ui.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.app.automercado.R
import com.app.automercado.models.ErrorResponse

abstract class BaseFragment : Fragment(), IAppNavigation {
    lateinit var sharedViewModel: SharedViewModel
        protected set
    protected var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel = ViewModelProvider(requireActivity()).get(
            SharedViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResourceId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment must sit inside a NavHostFragment, because findNavController throws
        // IllegalStateException when none is found.
        navController = NavHostFragment.findNavController(this)
        setupView(view)
        setupListeners()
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

    fun showMessage(message: String?) {
        message?.let {
            Toast.makeText(requireActivity(), it, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the nullable activity instead of requireActivity, so a message arriving after the
     * fragment is detached is dropped rather than thrown on; the String overload above still
     * throws in that case.
     */
    fun showMessage(errorResponse: ErrorResponse?) {
        errorResponse?.message?.let {
            activity?.let { activity ->
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    protected fun showMessage(exception: Exception?) {
        exception?.message?.let {
            activity?.let { activity ->
                Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showView(view: View?, isVisible: Boolean) {
        view?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The member and this extension would both compile to showView(View, boolean) on the JVM, so
     * the extension gets another JVM name; from Kotlin, view.showView(true) calls it.
     */
    @JvmName("showThisView")
    fun View?.showView(isVisible: Boolean) = showView(this, isVisible)

    protected fun setViewInvisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    open fun setViewEnabled(view: View?, status: Boolean) {
        view?.isEnabled = status
    }

    open fun showLoading(isLoading: Boolean) {
        this.sharedViewModel.appLoading.value = isLoading
    }

    override fun navigateTo(id: Int, args: Bundle?) {
        var navOptionsBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)

        navController?.navigate(id, args, navOptionsBuilder.build())
    }

    /**
     * The new screen enters from the left and the current one exits to the right, and a later pop
     * slides the other way.
     */
    override fun navigateReverseTo(id: Int, args: Bundle?) {
        var navOptionsBuilder = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_left)
            .setExitAnim(R.anim.slide_out_right)
            .setPopEnterAnim(R.anim.slide_in_right)
            .setPopExitAnim(R.anim.slide_out_left)

        navController?.navigate(id, args, navOptionsBuilder.build())
    }

    /**
     * A null bundle adds no extras and a null flags keeps the intent's default flags; a non-null
     * flags replaces them rather than adding to them.
     */
    override fun <T : Activity> navigateTo(activity: Class<T>, bundle: Bundle?, flags: Int?) {
        val intent = Intent(requireActivity(), activity)
        if (bundle != null)
            intent.putExtras(bundle)
        if (flags != null)
            intent.flags = flags
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
    }

    override fun navigateToPopBackStack() {
        navController?.popBackStack()
    }

    protected abstract fun getLayoutResourceId(): Int

    protected abstract fun setupView(view: View)

    protected abstract fun setupListeners()

    protected open fun replaceFragment(
        containerId: Int,
        newFragment: Fragment?,
        reverseTransition: Boolean = false
    ) {
        // With the child manager, containerId must belong to this fragment's view. The transaction
        // is not added to a back stack, so Back does not undo the swap, and commit schedules it to
        // run later on the main thread.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Example: reverseTransition = true makes the new child slide in from the left while the
        // old one slides out to the right.
        if (!reverseTransition) {
            transaction.setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        } else {
            transaction.setCustomAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }

        transaction.replace(containerId, newFragment!!)
        transaction.commit()
    }
}
