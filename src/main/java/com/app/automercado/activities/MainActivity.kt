/*
 * Hosts the app's single-activity navigation shell, wiring a NavHostFragment, the app bar, bottom
 * bar, drawer and a full-screen loading frame to LiveData in SharedViewModel. setupView builds the
 * view model and controllers; onCreate and onNewIntent then route deep links and the
 * checkout-to-cart return, so the lateinit view model must already be set when they run.
 * Visibility, drawer state and logout redirection all follow observed values rather than direct
 * calls. It also reacts to FullStory session readiness, voice search results, a call-permission
 * result and returns from other activities, and checks Firebase Remote Config for a newer version.
 */
package com.app.automercado.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.algolia.instantsearch.voice.VoiceSpeechRecognizer
import com.algolia.instantsearch.voice.ui.VoiceInputDialogFragment
import com.app.automercado.App
import com.app.automercado.R
import com.app.automercado.models.AppBuildEnvironment
import com.app.automercado.network.SessionManager
import com.app.automercado.ui.base.CustomNavigationController
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.ui.fragments.components.dialogs.AppUpdateDialogFragment
import com.app.automercado.ui.fragments.components.views.BottomNavigationBarView
import com.app.automercado.ui.fragments.components.views.appbar.AppBarView
import com.app.automercado.utils.ANDROID_APP_VERSION_CODE
import com.app.automercado.utils.LAUNCH_CART_ACTIVITY
import com.app.automercado.utils.LAUNCH_SHOPPING_METHOD_ACTIVITY
import com.app.automercado.utils.NAVIGATE_CART_FRAGMENT_FROM_CHECKOUT_ACTIVITY
import com.app.automercado.utils.DeepLinkingManager
import com.app.automercado.utils.observeOnceNonNull
import com.fullstory.FS
import com.fullstory.FSOnReadyListener
import com.fullstory.FSSessionData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), FSOnReadyListener, VoiceSpeechRecognizer.ResultsListener {
    override fun getLayoutResourceId() = R.layout.activity_main_2

    /**
     * These view and navigation references stay null until setupView assigns them, so every use
     * goes through a safe call.
     */
    var navController: NavController? = null
    var appBarView: AppBarView? = null
    var bottomNavigationBarView: BottomNavigationBarView? = null
    var drawerLayout: DrawerLayout? = null
    var mainLoadingFrameLayout: FrameLayout? = null

    private lateinit var sharedViewModel: SharedViewModel

    /**
     * Used as the fragment-manager tag for the update dialog.
     */
    private var TAG = MainActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both calls read sharedViewModel, so setupView must have initialized it during
        // super.onCreate, or the lateinit access throws.
        checkIfShouldNavigateFromDeepLink()
        openCartFromCheckout(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The intent passed in is handled directly, while the activity's own intent property keeps
        // the launch intent.
        manageIntent(intent)
        openCartFromCheckout(intent)
    }

    /** The legacy checkout's back arrow comes here with this extra: the cart opens once the user is loaded. */
    private fun openCartFromCheckout(intent: Intent) {
        if (intent.getBooleanExtra(NAVIGATE_CART_FRAGMENT_FROM_CHECKOUT_ACTIVITY, false))
            observeOnceNonNull(sharedViewModel.user, this) { sharedViewModel.navController?.navigateTo(R.id.cartFragment) }
    }

    /**
     * A deep link in the launch intent is acted on only after the user value is observed, so
     * navigation does not run before a session exists.
     */
    private fun checkIfShouldNavigateFromDeepLink() {
        val intent = intent

        if (intent != null && Intent.ACTION_VIEW == intent.action && intent.data != null) {
            observeOnceNonNull(sharedViewModel.user, this) {
                DeepLinkingManager.navigate(sharedViewModel, intent)
            }
        }
    }

    /**
     * An intent with no data does nothing. While the splash or login screen is showing, the intent
     * is stored on the view model with the deep-linking flag for later use and the
     * restore-password dialog is shown; on any other screen it navigates at once.
     */
    private fun manageIntent(intent: Intent?) {
        intent?.let { intentNnonNull ->
            if (intent.data != null) {
                val currentDestinationId = navController?.currentDestination?.id
                if (currentDestinationId == R.id.splashFragment || currentDestinationId == R.id.loginFragment) {
                    sharedViewModel.isDeepLinking = true
                    sharedViewModel.deepLinkingIntent = intent
                    DeepLinkingManager.showRestorePasswordDialog(
                        this,
                        intent
                    )
                } else {
                    DeepLinkingManager.navigate(sharedViewModel, intentNnonNull)
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        FS.log_d("_log", "main activity clear old instance >>>>>>>>>>>>")
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the framework just saved, so nothing from this
        // bundle is handed back when the activity is re-created.
        outState.clear()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // call phone permission request
            123 -> {
                // An empty grantResults means the request was cancelled, and it is treated like a
                // denial. Other request codes go on to the fragments' own requests.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    FS.log_d("_log", "Call Permission Not Granted")
                } else {
                    onCall()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun setupView() {
        // Singular is set up first because it reads the current intent for its link handling.
        initSingular()
        sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The view model gets a wrapper around the controller, so fragments navigate through
        // sharedViewModel.navController.
        sharedViewModel.navController = CustomNavigationController(this, navController)

        appBarView = findViewById(R.id.appBarView)
        bottomNavigationBarView = findViewById(R.id.bottomNavigationBarView)
        drawerLayout = findViewById(R.id.drawerLayout)
        mainLoadingFrameLayout = findViewById(R.id.mainLoadingFrameLayout)

        bottomNavigationBarView?.bind(navController)

        // check update dialog
        showAppUpdateDialog()
    }

    override fun setupListeners() {
        // This is observed on this activity's lifecycle, so a change made while it is stopped
        // is delivered when it starts again. The observer is removed when the activity is
        // destroyed. A null value changes nothing.
        App.isAuthenticated?.observe(this, { isAuthenticated ->
            if (isAuthenticated != null && !isAuthenticated) {
                sharedViewModel.logout()

                val currentDestinationId = navController?.currentDestination?.id

                if (currentDestinationId == R.id.splashFragment || currentDestinationId == R.id.loginFragment)
                    return@observe

                navController?.navigate(R.id.loginFragment)
            }
        })

        sharedViewModel.appLoading.observe(this, { isLoading ->
            if (isLoading != null)
                showView(mainLoadingFrameLayout, isLoading)
        })

        sharedViewModel.showAppBar.observe(this, { showAppBar ->
            showView(appBarView, showAppBar)
        })

        sharedViewModel.showBottomNavigationBar.observe(this, { showBottomNavigationBar ->
            showView(bottomNavigationBarView, showBottomNavigationBar)
        })

        sharedViewModel.showDrawer.observe(this, {
            // Shown and hidden from the start edge, matching GravityCompat.START in both branches.
            if (it) {
                drawerLayout?.openDrawer(GravityCompat.START)
            } else {
                drawerLayout?.closeDrawer(GravityCompat.START)
            }
        })
    }

    private fun onCall() {
        val callIntent = Intent(Intent.ACTION_CALL)
        // Only reached from the permission branch once CALL_PHONE was granted, since ACTION_CALL
        // dials without user confirmation.
        callIntent.data = Uri.parse("tel:5550100")
        startActivity(callIntent)
    }

    /**
     * Called by FullStory when its session is ready. The session URL is copied into Crashlytics so
     * a crash can be matched to its recording; a null sessionData throws at the non-null
     * assertion.
     */
    override fun onReady(sessionData: FSSessionData?) {
        FS.log_d("MainActivity", "SessionURL is: " + FS.getCurrentSessionURL())
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(
            "FSsessionURL",
            sessionData!!.currentSessionURL
        )//custom Key Current Session URL
        crashlytics.log("Current FSSessionURL " + sessionData.currentSessionURL)//capture current session URL
        //Identifying the user
        if (!SessionManager.isGuestUser(this)) {
            val auth = SessionManager.getAuth(this)
            val hashMap = java.util.HashMap<String, Any>()
            auth?.email?.let { hashMap["userID"] = it }
            auth?.name?.let { hashMap["displayName"] = it }
            auth?.email?.let { hashMap["email"] = it }
            FS.identify(hashMap["userID"] as String?, hashMap)
            (hashMap["userID"] as String?)?.let { crashlytics.setUserId(it) }
        }
    }

    private fun showAppUpdateDialog() {
        // "prod" is the environment this build was made for
        if ("prod" == AppBuildEnvironment.PROD.value) {
            val remoteConfigInstance = Firebase.remoteConfig

            // Passing the activity to addOnCompleteListener ties the callback to its lifecycle, so
            // it is not called on an activity that has stopped.
            remoteConfigInstance.fetchAndActivate()
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        //value from firebase remote config
                        val newVersionCode = remoteConfigInstance.getLong(ANDROID_APP_VERSION_CODE).toInt()

                        // 3195 is the version code of this build
                        if (3195 < newVersionCode) {
                            val dialog = AppUpdateDialogFragment.newInstance()
                            dialog.show(this.supportFragmentManager, TAG)
                        }
                    } else {
                        // A failed fetch only shows a toast, and the update check is not retried
                        // here.
                        Toast.makeText(this, "Fetch failed", Toast.LENGTH_SHORT).show()
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code, not the request code, selects which refresh runs; any other code
        // changes nothing.
        if (resultCode == LAUNCH_SHOPPING_METHOD_ACTIVITY) {
            sharedViewModel.getActiveOrder()
        } else if (resultCode == LAUNCH_CART_ACTIVITY) {
            sharedViewModel.getCartDetail()
        }
    }

    override fun onResults(possibleTexts: Array<out String>) {
        // Only the first, most likely candidate becomes the search query. An empty array leaves
        // the query unchanged and the voice dialog open.
        if (possibleTexts.isNotEmpty()) {
            sharedViewModel.searchQuery.value = possibleTexts[0]
            (supportFragmentManager.findFragmentByTag("Voice") as? VoiceInputDialogFragment)?.dismiss()
        }
    }

    /** Singular */
    private fun initSingular() {
        val singularConfig = SingularConfig(getString(R.string.SINGULAR_KEY), getString(R.string.SINGULAR_TOKEN))
        singularConfig.withSingularLink(
            intent
        ) { params ->
            // Process your Singular link params here
            val deeplink = params.deeplink
            val passthrough = params.passthrough
            val isDeferred = params.isDeferred
        }
        // Singular.init receives the config only after the link handler is attached, so links in
        // the launch intent reach the handler.
        Singular.init(this, singularConfig)
    }
}
