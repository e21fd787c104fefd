/*
 * Sets up process-wide state and SDKs when the application starts, and exposes that state through
 * a companion object that the rest of the app reads statically. attachBaseContext starts FullStory
 * first. onCreate then stores the application context, the authentication LiveData and the base
 * URL, and initializes notifications, Places, ThreatMetrix profiling, Remote Config, the guest id
 * and analytics. The companion's URL helpers choose QA or production resources by comparing the
 * current environment with AppBuildEnvironment.DEV, and they read appContext, so onCreate must
 * have run first. A connectivity observer bound to the process lifecycle opens NoInternetActivity
 * when the network reports it is unavailable.
 */
package com.app.automercado

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import com.app.automercado.activities.NoInternetActivity
import com.app.automercado.core.data.models.Store
import com.app.automercado.models.ActiveUserOrder
import com.app.automercado.models.AppBuildEnvironment
import com.app.automercado.models.Cart2
import com.app.automercado.network.ConnectionLiveData
import com.app.automercado.network.SessionManager
import com.app.automercado.utils.ALGOLIA_DEFAULT_PRODUCT_INDEX_NAME
import com.app.automercado.utils.ALGOLIA_DEFAULT_QA_PRODUCT_INDEX_NAME
import com.app.automercado.utils.DEFAULT_STORE_ID
import com.app.automercado.utils.FirebaseTrackerAnalytics
import com.app.automercado.utils.Helper
import com.app.automercado.utils.LBProfilingConnections
import com.app.automercado.utils.TrackerAnalytics
import com.fullstory.FS
import com.google.android.libraries.places.api.Places
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.lexisnexisrisk.threatmetrix.TMXConfig
import com.lexisnexisrisk.threatmetrix.TMXProfiling
import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface
import com.onesignal.OneSignal
import com.onesignal.debug.LogLevel
import dagger.hilt.android.HiltAndroidApp
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp
class App: Hilt_App() {

    val TAG: String = "Application"

    companion object{
        /**
         * Assigned in onCreate. Because it is lateinit, any companion helper that reads it before
         * then throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context

        /**
         * Stays null until onCreate. The LiveData then starts out holding null, a third state
         * besides true and false.
         */
        var isAuthenticated: MutableLiveData<Boolean?>? = null

        // Variable to keep track of active order
        var activeUserOrder: ActiveUserOrder? = null

        var cart: Cart2? = null

        // List of stores
        var stores: List<Store> = emptyList()

        // Replaced in onCreate by the selected environment's URL; a test or the start command
        // assigns the stand-in's URL here before the first call
        var baseUrl: String = "https://automercado.azure-api.net/prod-app/"

        private var currentEnvironment: String = ""

        private var defaultProductIndexName: String = ""

        fun setCurrentEnvironment(env: String) {
            currentEnvironment = env
        }

        /**
         * Reads the environment saved by SessionManager only when AppBuildEnvironment.DEV.value
         * equals "prod". For any other value of DEV it returns "prod" without consulting the
         * session.
         */
        fun getCurrentEnvironment(): String {
            return if ("prod" == AppBuildEnvironment.DEV.value)
                SessionManager.getCurrentEnvironment(appContext).value
            else {
                "prod"
            }
        }

        /**
         * Recomputed on each read from the active order, so it follows changes to that order. When
         * there is no active order it yields DEFAULT_STORE_ID.
         */
        val storeId: String get() {
            return activeUserOrder?.getStoreId() ?: DEFAULT_STORE_ID
        }

        /**
         * Falls back to the same DEFAULT_STORE_ID constant as storeId when no order is active.
         */
        fun getStoreName(): String {
            return activeUserOrder?.getStoreName() ?: DEFAULT_STORE_ID
        }

        /**
         * Formats the QA or production CMS resource with path and appends it to baseUrl, so the
         * result also changes once onCreate replaces baseUrl.
         */
        fun getCMSUrl(path: String = ""): String {
            val env = getCurrentEnvironment()
            // The CMS paths are resources relative to the backend's base URL
            return baseUrl + if(AppBuildEnvironment.DEV.value == env)
                appContext.getString(R.string.QA_CMS_URL, path)
            else
                appContext.getString(R.string.PROD_CMS_URL, path)
        }

        fun setAlgoliaDefaultProductIndexName(indexName: String) {
            defaultProductIndexName = indexName
        }

        /**
         * Returns the QA index only when the DEV value is "prod" and the current environment also
         * equals it. Every other combination returns the production index.
         */
        val algoliaDefaultProductIndexName: String get() {
            if ("prod" == AppBuildEnvironment.DEV.value && getCurrentEnvironment() == AppBuildEnvironment.DEV.value)
                return ALGOLIA_DEFAULT_QA_PRODUCT_INDEX_NAME
            return ALGOLIA_DEFAULT_PRODUCT_INDEX_NAME
        }

        fun getInstaleapChatUrl(jobId: String?, token: String?, chatType: String): String {
            val env = getCurrentEnvironment()
            return if(AppBuildEnvironment.DEV.value == env)
                appContext.getString(R.string.INSTALEAP_CHAT_URL_TEST, jobId, token, chatType)
            else
                appContext.getString(R.string.INSTALEAP_CHAT_URL, jobId, token, chatType)
        }

        /**
         * Unlike the chat URL, both environments share one resource and differ only in the first
         * format argument, "staging" or "production".
         */
        fun getInstaleapMapUrl(jobId: String?, token: String?): String {
            val env = getCurrentEnvironment()
            return if(AppBuildEnvironment.DEV.value == env)
                appContext.getString(R.string.INSTALEAP_MAP_URL, "staging", jobId, token)
            else
                appContext.getString(R.string.INSTALEAP_MAP_URL, "production", jobId, token)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come first, because later steps such as initGuestUserId read appContext.
        appContext = applicationContext
        isAuthenticated = MutableLiveData(null)

        // Base URL of the selected environment
        baseUrl = SessionManager.getCurrentEnvironmentUrl(this)

        // Initialize OneSignal
        initOneSignal()

        //Initialize Places SDK
        initPlacesSdk()

         initSignifyd()

        initFirebaseRemoteConfig()

        initGuestUserId()

        // Only non-Huawei devices get the Firebase tracker. On Huawei devices initHuaweiMap runs
        // and no tracker is set here.
        if (Helper.isHuaweiDevice(this)) {
            initHuaweiMap()
        } else {
            TrackerAnalytics.Companion.getInstance().setTracker(FirebaseTrackerAnalytics())
        }

        // Register network connection listener for global
        val connectionLiveData = ConnectionLiveData(this)
        // Observed with the process lifecycle owner, so the listener lives as long as the app
        // rather than any single screen.
        connectionLiveData.observe(ProcessLifecycleOwner.get()) { isNetworkAvailable ->
            if ((isNetworkAvailable != null) and (isNetworkAvailable == false)) {
                // Reached only on an explicit false, so a null value is ignored. NEW_TASK is
                // needed because this starts from an Application context, and CLEAR_TASK drops the
                // existing back stack so only NoInternetActivity remains.
                val intent = Intent(this, NoInternetActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                this.startActivity(intent)
            }
        }

    }

    private fun initPlacesSdk() = Places.initialize(applicationContext, "YOUR_GOOGLE_PLACES_API_KEY")

    /**
     * Turns on verbose SDK logging, initializes OneSignal with the app id resource, then requests
     * notification permission on an IO coroutine, so onCreate does not wait for the prompt.
     */
    private fun initOneSignal() {
        val ONESIGNAL_APP_ID = getString(R.string.ONESIGNAL_APP_ID)
        // Debug
        // Verbose Logging set to help debug issues, remove before releasing your app.
        OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE)
        // OneSignal Initialization
        OneSignal.initWithContext(this, ONESIGNAL_APP_ID)

        // requestPermission will show the native Android notification permission prompt.
        CoroutineScope(Dispatchers.IO).launch {
            OneSignal.getNotifications().requestPermission(true)
        }
    }

    /**
     * Builds a ThreatMetrix configuration from the org id and fingerprint server resources, with
     * LBProfilingConnections as its connections, a 20 second profiling timeout and location
     * registration. It then initializes the shared TMXProfiling instance with that configuration.
     */
    private fun initSignifyd() {

        val connections: TMXProfilingConnectionsInterface
                = LBProfilingConnections() // Custom connections class

        val signifydKey: String = getString(R.string.SIGNIFYD_ORG_ID)
        val signifydFPServer: String = getString(R.string.SIGNIFYD_FP_SERVER)

        val config = TMXConfig().setOrgId(signifydKey)
            .setFPServer(signifydFPServer)
            .setContext(applicationContext)
            .setProfilingConnections(connections)
            .setProfileTimeout(20, TimeUnit.SECONDS)
            .setRegisterForLocationServices(true)

        // initialize the TMXProfiling object
        val tmxProfiling = TMXProfiling.getInstance()

        tmxProfiling.init(config)
    }

    /**
     * Only applies settings: fetches are limited to one per 3600 seconds, that is, one hour.
     * Nothing is fetched or activated here.
     */
    private fun initFirebaseRemoteConfig() {

        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }

        Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
    }

    /**
     * Creates the id only when none is stored, so it stays the same across launches. The stored
     * value is Guest- followed by a random UUID.
     */
    private fun initGuestUserId(){
        if(SessionManager.getDefaultGuestUserId(appContext) == null) {
            val uuid =  UUID.randomUUID().toString()
            val guest = "Guest-$uuid"
            SessionManager.setDefaultGuestUserId(appContext, guest)
        }
    }

    private fun initHuaweiMap() {
    }

    /**
     * Runs before onCreate, so FullStory is initialized with the incoming base context before the
     * superclass attaches it.
     */
    override fun attachBaseContext(newBase: Context?) {
        FS.init(this, newBase)
        super.attachBaseContext(newBase)
    }

}
