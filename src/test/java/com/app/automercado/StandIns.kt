package com.app.automercado

import com.app.automercado.constants.AlgoliaConstants
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.GlobalSnapshotManager
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.atomic.AtomicBoolean
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
import com.app.automercado.di.NetworkModule
import com.app.automercado.network.ApiClient
import com.sun.net.httpserver.HttpServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.search.SearchServer

/**
 * The stand-ins of stubs/server on this machine's loopback, started once for the test JVM, and the app's
 * settings pointed at them (App.baseUrl for the backend, AlgoliaConstants.SEARCH_URL for search).
 * Call point() after the application is created and before a screen starts. It also plays the parts of the phone
 * that Robolectric leaves out: Retrofit's callbacks arrive on the main thread, the manifest's content providers
 * are created at the start, and the installed package has a signing certificate.
 */
object StandIns {
    private var backend: HttpServer? = null
    private var search: SearchServer? = null
    private var testApp: App? = null

    fun point() {
        // Each test has its own Application (and main looper state).
        val app = ApplicationProvider.getApplicationContext<App>()
        if (app !== testApp) composeOnThisTestsLooper()
        testApp = app
        val backend = backend ?: BackendServer.start(0).also { backend = it }
        val search = search ?: SearchServer.start(0).also { search = it }
        App.baseUrl = BackendServer.url(backend)
        AlgoliaConstants.SEARCH_URL = search.url()
        phone()
    }

    private fun phone() {
        // Retrofit picks its callback executor (the main looper on a phone) by the VM's name, once per class loader.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform", true, javaClass.classLoader) } finally { System.setProperty("java.vm.name", vm) }
        val app = ApplicationProvider.getApplicationContext<App>()
        // Each test has a new Application while statics stay: the legacy client is built for this one (a late call of an
        // earlier test must not rebuild it with that test's context, whose stored session it would send).
        ApiClient::class.java.getDeclaredField("servApi").apply { isAccessible = true }.set(ApiClient, NetworkModule.provideApi(app))
        ApiClient::class.java.getDeclaredField("servApiUrl").apply { isAccessible = true }.set(ApiClient, App.baseUrl)
        // The view models' shared factory keeps the Application it was first made with: dropped too.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_SIGNATURES
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        if (info.signatures == null) info.signatures = arrayOf(Signature("00"))
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java)).create(it)
        }
    }

    /**
     * Compose keeps its main-thread dispatcher (and frame clock) and its snapshot-apply loop in statics, bound to
     * the Choreographer of the first test; Robolectric gives each test a new one. Binds them to this test's.
     */
    private fun composeOnThisTestsLooper() {
        val type = AndroidUiDispatcher::class.java
        val dispatcher = type.getDeclaredConstructor(Choreographer::class.java, Handler::class.java)
            .apply { isAccessible = true }.newInstance(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        val main = type.getDeclaredField("Main\$delegate").apply { isAccessible = true }.get(null)
        main.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(main, dispatcher + dispatcher.frameClock)
        (type.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
        for (name in listOf("started", "sent")) {
            (GlobalSnapshotManager::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        }
    }
}
