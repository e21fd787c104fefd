package com.app.automercado

import com.app.automercado.constants.AlgoliaConstants
import com.sun.net.httpserver.HttpServer
import stubs.backend.BackendServer
import stubs.search.SearchServer

/**
 * The stand-ins of stubs/server on this machine's loopback, started once for the test JVM, and the app's
 * settings pointed at them (App.baseUrl for the backend, AlgoliaConstants.SEARCH_URL for search).
 * Call point() after the application is created and before a screen starts.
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
    }
}
