package com.app.automercado.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.CartActivity
import com.app.automercado.di.NetworkModule
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import com.app.automercado.activities.InvoiceActivity
import com.app.automercado.activities.PaymentMethodsActivity
import com.app.automercado.utils.RSACipher
import com.app.automercado.utils.USER_ELECTRONIC_INVOICE
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Cart and checkout jobs (13-18) from the program's start: the cart, shipping method, checkout and payment,
 * payment cards, electronic invoice and donation, on the new and the legacy screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobsTest {

    @Before
    fun registerBouncyCastle() {
        // The app encrypts cards with an OAEP transformation that Android's platform provider has and the JDK lacks.
        java.security.Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
    }

    @After
    fun drainMainLooper() {
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /** Home after sign-in, with [productId] put in the cart beforehand through the app's own API. */
    private fun homeWithProductInCart(productId: String = "P001"): Activity {
        AppDriver.signIn()
        runBlocking { NetworkModule.provideApi(AppDriver.app).addCartItem2(mapOf("productId" to productId, "quantity" to 1)) }
        val a = AppDriver.start()
        AppDriver.waitForText(a, "Productos destacados")
        return a
    }

    /** The Compose nodes of the activity's windows, depth first. */
    private fun nodes(a: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun inNode(n: SemanticsNode) { out += n; n.children.forEach { inNode(it) } }
        fun inView(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) inNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) inView(v.getChildAt(i))
        }
        AppDriver.windows(a).forEach { inView(it) }
        return out
    }

    /** Types into the [index]th Compose text field on screen. */
    private fun typeField(a: Activity, index: Int, value: String) {
        val field = nodes(a).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        AppDriver.settle(300)
    }

    /** Taps the last clickable Compose node that shows [text]. */
    private fun tap(a: Activity, text: String) = tap(a, text) { it == text }

    private fun tap(a: Activity, what: String, match: (String) -> Boolean) {
        fun clickable(n: SemanticsNode) = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        val node = checkNotNull(nodes(a).lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true && clickable(n) != null
        }) { "no \"$what\" to tap; shown: ${AppDriver.texts(a)}" }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.settle()
    }

    private fun openCart(a: Activity) {
        a.findViewById<View>(R.id.buttonCartFrameLayout).performClick()
        AppDriver.waitForText(a, "Continuar con el pago")
    }

    @Test
    fun cartShowsItsProductsAndEmpties() {
        val a = homeWithProductInCart()
        openCart(a)
        AppDriver.waitForText(a, "Banano")
        tap(a, "Vaciar carrito")
        tap(a, "Confirmar")
        AppDriver.waitFor("an empty cart; shown: ${AppDriver.texts(a)}") { AppDriver.texts(a).none { "Banano" in it } }
    }

    @Test
    fun legacyCartShowsItsProducts() {
        homeWithProductInCart()
        val cart = AppDriver.launch(Intent(AppDriver.app, CartActivity::class.java))
        AppDriver.waitForText(cart, "Banano criollo")
        assertTrue(AppDriver.texts(cart).toString(), AppDriver.texts(cart).any { it.endsWith("artículos") })
    }

    private fun profile(): Activity {
        AppDriver.signIn()
        val a = AppDriver.start()
        AppDriver.waitForText(a, "Productos destacados")
        AppDriver.click(a, "Perfil")
        return a
    }

    @Test
    fun cardIsAddedEncryptedAndListed() {
        val a = profile()
        AppDriver.click(a, "Tarjetas")
        tap(a, "Agregar método de pago")
        typeField(a, 0, "4111111111111111")
        typeField(a, 1, "Ana Rojas")
        typeField(a, 2, "1230")
        typeField(a, 3, "123")
        tap(a, "Agregar método de pago")
        AppDriver.waitForText(a, "Tu método de pago se ha guardado con exito")
        tap(a, "Entendido")
        AppDriver.waitForText(a, "XXXX 1111")
    }

    @Test
    fun invoiceDataIsShownAndSaved() {
        val a = profile()
        AppDriver.click(a, "Factura digital")
        AppDriver.waitForText(a, "112340567")
        val enabled = a.findViewById<android.widget.CompoundButton>(R.id.checkInvoiceSwitchMaterial)
        if (!enabled.isChecked) { enabled.performClick(); AppDriver.settle() }
        AppDriver.type(a, R.id.fullNameTextInputLayout, "Ana Rojas Mora")
        AppDriver.type(a, R.id.emailTextInputLayout, "facturas@example.com")
        a.findViewById<View>(R.id.saveButton).performClick()
        AppDriver.waitForText(a, "Se han guardado los datos de tu factura electrónica")
    }

    @Test
    fun legacyInvoiceDataIsSaved() {
        AppDriver.signIn()
        val invoice = AppDriver.launch(Intent(AppDriver.app, InvoiceActivity::class.java))
        AppDriver.waitForText(invoice, "112340567")
        val enabled = invoice.findViewById<android.widget.CompoundButton>(R.id.checkInvoiceSwitchMaterial)
        if (!enabled.isChecked) { enabled.performClick(); AppDriver.settle() }
        AppDriver.type(invoice, R.id.emailLayout, "ana.facturas@example.com")
        invoice.findViewById<View>(R.id.saveButton).performClick()
        AppDriver.waitFor("the invoice saved") { invoice.isFinishing }
        val saved = shadowOf(invoice).resultIntent.getStringExtra(USER_ELECTRONIC_INVOICE)
        assertTrue(saved, "ana.facturas@example.com" in saved!!)
    }

    @Test
    fun legacyPaymentMethodsListTheSavedCards() {
        AppDriver.signIn()
        val card = Gson().toJson(mapOf("cardHolder" to "Ana Rojas", "digits" to "5555555555554444", "cvv" to "123", "expiryDate" to "12/30"))
        runBlocking { NetworkModule.provideApi(AppDriver.app).saveCard2(hashMapOf("data" to RSACipher.encrypt(AppDriver.app, card))) }
        val methods = AppDriver.launch(Intent(AppDriver.app, PaymentMethodsActivity::class.java))
        AppDriver.waitForText(methods, "4444")
    }
}
