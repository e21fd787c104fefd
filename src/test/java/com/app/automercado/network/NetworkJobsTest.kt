/*
 * Runs the app's auth and cart repositories, built on NetworkModule's API client, against a local
 * HTTP backend started before each test and stopped after it. App.baseUrl is pointed at that
 * server first, so the clients built inside each test send their requests to it. The login test
 * sends a hashed password; the cart test needs the login first, so that its cart calls run for a
 * signed-in user.
 */
package com.app.automercado.network

import androidx.test.core.app.ApplicationProvider
import com.app.automercado.App
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.models.product.Product
import com.app.automercado.core.data.repositories.AuthRepositoryImpl
import com.app.automercado.core.data.repositories.CartRepositoryImpl
import com.app.automercado.core.data.repositories.PreferencesRepositoryImpl
import com.app.automercado.core.domain.usecases.preferences.SetAuthTokenUseCase
import com.app.automercado.core.domain.usecases.preferences.SetAuthenticatedUserUseCase
import com.app.automercado.di.NetworkModule
import com.app.automercado.core.domain.usecases.utils.GetSHA512UseCase
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The app's own repositories, as NetworkModule builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkJobsTest {
    private lateinit var server: HttpServer
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun startStandIn() {
        // Port 0 lets the system pick a free port; the real address is read back from the server.
        server = BackendServer.start(0)
        // Set before auth() or the cart repository builds its API client.
        App.baseUrl = BackendServer.url(server)
    }

    @After
    fun stopStandIn() = server.stop(0)

    /**
     * Both preference use cases share one preferences repository, so a successful login can store
     * its token and user in the app's preferences.
     */
    private fun auth(): AuthRepositoryImpl {
        val preferences = PreferencesRepositoryImpl(context)
        return AuthRepositoryImpl(NetworkModule.provideApi(context),
            SetAuthTokenUseCase(preferences), SetAuthenticatedUserUseCase(preferences))
    }

    /**
     * The password is sent as its SHA-512 hash, computed with the app's own use case.
     */
    private fun credentials(password: String) =
        hashMapOf("email" to "ana@example.com", "password" to GetSHA512UseCase().invoke(password))

    @Test
    fun logInWithAWrongPasswordFailsWithTheServersMessage() = runBlocking {
        val result = auth().signInWithEmailAndPassword(credentials("wrong-password"))
        assertTrue(result is ResponseResult.Error)
        // On a failed login, the error's raw response is expected to hold the server's message
        // text.
        assertEquals("Correo o contraseña incorrectos", (result as ResponseResult.Error).rawResponse)
    }

    @Test
    fun logInThenAddToCartChangesTheTotal() = runBlocking {
        val login = auth().signInWithEmailAndPassword(credentials(SEED_PASSWORD))
        assertTrue(login is ResponseResult.Success)
        val cart = CartRepositoryImpl(NetworkModule.provideApi(context))
        // The totals before and after adding one product. These cart calls come after the login
        // above.
        val before = (cart.getCartDetail() as ResponseResult.Success).data.totalAmount
        assertTrue(cart.addProduct(Product(uuid = "P001"), null, null) is ResponseResult.Success)
        val after = (cart.getCartDetail() as ResponseResult.Success).data.totalAmount
        assertTrue("total grows from $before", after > before)
    }

    /**
     * Password of the seeded account that the login test uses.
     */
    companion object { const val SEED_PASSWORD = "Clave123!" }
}
