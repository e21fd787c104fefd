package com.app.automercado

import com.app.automercado.constants.AlgoliaConstants
import android.content.pm.PackageManager
import android.content.pm.Signature
import androidx.test.core.app.ApplicationProvider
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

    /** Retrofit hands callbacks to the main thread on a phone (it tells one by java.vm.name), as the app expects. */
    private val mainThreadCallbacks: Unit by lazy {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform"); Unit } finally { System.setProperty("java.vm.name", vm) }
    }

    fun point() {
        mainThreadCallbacks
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
        // Each test has a new Application while statics stay: the legacy client built for an earlier one is dropped.
        ApiClient::class.java.getDeclaredField("servApi").apply { isAccessible = true }.set(ApiClient, null)
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_SIGNATURES
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        if (info.signatures == null) info.signatures = arrayOf(Signature("00"))
        app.packageManager.getPackageInfo(app.packageName, flags).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java)).create(it)
        }
    }
}
