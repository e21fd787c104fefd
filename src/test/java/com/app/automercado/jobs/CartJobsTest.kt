/*
 * Drives the app under Robolectric through its cart, checkout, payment card and electronic invoice
 * screens, checking both what each screen shows and what the app's API reports afterwards. Most
 * tests sign in and seed state first through NetworkModule's API (cart items, RSA-encrypted cards,
 * addresses), then start the app through AppDriver and act on it by text, by view id, or through
 * Compose semantics nodes gathered by nodes(). The Compose helpers tap, tapAfter and typeField
 * rebuild the node list on every call, so each sees the screen as it stands after the previous
 * step settled. Legacy screens are launched directly by intent; the activities they start are
 * taken with followStarted and answered with returnResult. A security provider is added before
 * each test and the main looper is idled after it.
 */
package com.app.automercado.jobs

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.CartActivity
import com.app.automercado.activities.CartEmptyActivity
import com.app.automercado.activities.CheckOutActivity
import com.app.automercado.activities.CheckOutPaymentSuccessActivity
import com.app.automercado.activities.PurchaseMethodActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.di.NetworkModule
import com.app.automercado.ui.fragments.cart.components.dialogs.WouldYouLikeSomethingDialogFragment
import androidx.fragment.app.FragmentActivity
import com.app.automercado.ui.fragments.components.views.ProductCardView
import androidx.core.view.allViews
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import android.view.ViewGroup
import kotlinx.coroutines.runBlocking
import com.app.automercado.activities.InvoiceActivity
import com.app.automercado.activities.PaymentMethodsActivity
import com.app.automercado.activities.PAYMENT_METHOD_SELECTED
import com.app.automercado.fragments.FROM_CHECKOUT
import com.app.automercado.utils.RSACipher
import com.app.automercado.utils.USER_ELECTRONIC_INVOICE
import com.google.gson.Gson
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * Cart and checkout jobs from the program's start: the cart, shipping method, checkout and payment,
 * payment cards, electronic invoice and donation, on the new and the legacy screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartJobsTest {

    /**
     * Runs before every test because card data is passed through RSACipher.encrypt, both by tests
     * that seed cards and by the card forms they drive. Adding a provider that is already
     * installed returns -1 and changes nothing, so repeating it for each test is harmless.
     */
    @Before
    fun registerBouncyCastle() {
        // The app encrypts cards with an OAEP transformation that Android's platform provider has and the JDK lacks.
        java.security.Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
    }

    /**
     * Gives queued main-thread work, and posts delayed by up to one second, a chance to run after
     * each test, so nothing a test left pending spills into the next one.
     */
    @After
    fun drainMainLooper() {
        // runCatching keeps a failure raised while idling from replacing the test's own result.
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    /** Home after sign-in, with [productId] put in the cart beforehand through the app's own API. */
    private fun homeWithProductInCart(productId: String = "P001", email: String = "ana@example.com"): Activity {
        // The sign-in must come first, because the API call below acts for whichever user is
        // signed in.
        AppDriver.signIn(email)
        // Tests that expect the line to start at exactly one unit send forceQuantity, as here: the
        // 1.0 kg check and the Fresas-to-2.0 check both depend on it. Plain adds elsewhere are not
        // expected to start at one.
        runBlocking { NetworkModule.provideApi(AppDriver.app).addCartItem2(mapOf("productId" to productId, "quantity" to 1, "forceQuantity" to true)) }
        val a = AppDriver.start()
        // Waiting for the home's featured-products heading means the returned activity has
        // finished loading before any caller acts on it.
        AppDriver.waitForText(a, "Productos destacados")
        return a
    }

    /** The Compose nodes of the activity's windows, depth first. */
    private fun nodes(a: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        // Each node is added before its children, so the list follows depth-first screen order.
        // tapAfter and typeField both count positions in that order.
        fun inNode(n: SemanticsNode) { out += n; n.children.forEach { inNode(it) } }
        fun inView(v: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree, so Compose
            // content inside hidden containers never reaches the list.
            if (v.visibility != View.VISIBLE) return
            // The unmerged tree is walked, where a control's text and its click action usually sit
            // on different nodes. tap() copes with this by climbing to the clickable parent.
            if (v is ViewRootForTest) inNode(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) inView(v.getChildAt(i))
        }
        // Every window of the activity is searched, so Compose nodes inside dialogs are found as
        // well as those on the screen itself.
        AppDriver.windows(a).forEach { inView(it) }
        return out
    }

    /** Types into the [index]th Compose text field on screen. */
    private fun typeField(a: Activity, index: Int, value: String) {
        // Only nodes that carry a SetText action are counted, so index 0 is the first editable
        // field in depth-first order. An index past the last field throws
        // IndexOutOfBoundsException.
        val field = nodes(a).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
        // SetText replaces the field's whole text. Calling it again on the same index, as the card
        // tests do for the expiry, therefore overwrites the earlier value instead of appending to
        // it.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // Lets validation and recomposition run before the next step reads the screen.
        AppDriver.settle(300)
    }

    /** Taps the last clickable Compose node that shows [text]. */
    private fun tap(a: Activity, text: String) = tap(a, text) { it == text }

    private fun tap(a: Activity, what: String, match: (String) -> Boolean) {
        // Walks from the node up through its parents to the first one with an OnClick action,
        // because the text usually sits on a child of the clickable container. It yields null when
        // no ancestor is clickable.
        fun clickable(n: SemanticsNode) = generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // lastOrNull takes the match that comes latest in window and depth-first order, for
        // instance a dialog's Confirmar rather than an earlier node with the same text. A miss
        // fails with the texts on screen, so the failure shows what was there instead.
        val node = checkNotNull(nodes(a).lastOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { match(it.text) } == true && clickable(n) != null
        }) { "no \"$what\" to tap; shown: ${AppDriver.texts(a)}" }
        // The non-null assertion holds because the filter above only accepted nodes whose
        // clickable() is non-null.
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.settle()
    }

    /** Taps the [nth] clickable Compose node after the one that shows [text] (a control that has no text of its own). */
    private fun tapAfter(a: Activity, text: String, nth: Int = 0) {
        val all = nodes(a)
        // Only the first node showing the text anchors the search, even when the same text appears
        // again further down.
        val at = all.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        check(at >= 0) { "no \"$text\"; shown: ${AppDriver.texts(a)}" }
        // Skips everything up to and including the anchor, keeps only clickable nodes, and invokes
        // the nth one. With nth 1 the first clickable node after the anchor is passed over and the
        // second is tapped. An nth past the nodes left throws IndexOutOfBoundsException.
        all.drop(at + 1).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[nth].config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.settle()
    }

    /**
     * Reads the cart straight from the API, bypassing the screen. The result is null when the call
     * fails or has no details entry. Callers match lines through the map's toString, which prints
     * entries as key=value (for example comment=Maduros).
     */
    private fun cartDetails() = runBlocking { NetworkModule.provideApi(AppDriver.app).getCartDetail2(mapOf()) }.getOrNull()?.data?.get("details") as List<*>?

    private fun openCart(a: Activity) {
        AppDriver.click(a, "Tu carrito")
        // The cart's pay button text marks the cart screen as shown.
        AppDriver.waitForText(a, "Continuar con el pago")
    }

    @Test
    fun cartShowsItsProductsAndEmpties() {
        val a = homeWithProductInCart()
        openCart(a)
        AppDriver.waitForText(a, "Banano")
        // The cart hides the app bar's cart button, and its count with it.
        val count = a.findViewById<TextView>(R.id.cartNumberTextView).text.toString()
        // The count view must hold text, yet that text must not be among the shown texts, which
        // proves the count is hidden along with the button.
        assertTrue(AppDriver.texts(a).toString(), count.isNotEmpty() && count !in AppDriver.texts(a))
        // The line's comment icon opens the product's comment dialog, with its price.
        tapAfter(a, "Banano criollo")
        // view() waits for the window that holds the price view, which may be the dialog's, before
        // the cast and the comparison.
        assertTrue((view(a, R.id.productPriceTextView) as android.widget.TextView).text == "₡1,190")
        AppDriver.type(a, R.id.commentProductTextInputLayout, "Maduros")
        AppDriver.click(a, "Confirmar")
        // Polls the API, because saving the comment is asynchronous; the dialog closing alone does
        // not prove the save reached the cart.
        AppDriver.waitFor("the comment saved") { cartDetails().toString().contains("comment=Maduros") }
        tap(a, "Vaciar carrito")
        tap(a, "Confirmar")
        // Passes once no shown text contains Banano, which covers both the product name and any
        // partial label.
        AppDriver.waitFor("an empty cart; shown: ${AppDriver.texts(a)}") { AppDriver.texts(a).none { "Banano" in it } }
    }

    @Test
    fun cartChangesQuantityAndOffersMoreBeforeCheckout() {
        val a = homeWithProductInCart("P001", "sofia@example.com")
        openCart(a)
        AppDriver.waitForText(a, "1.0 kg")
        // The control right after the weight label raises the weight by one 0.5 kg step. The line
        // total then follows the weight: 1,190 × 1.5 = 1,785.
        tapAfter(a, "1.0 kg")
        AppDriver.waitForText(a, "1.5 kg")
        AppDriver.waitForText(a, "₡ 1,785")
        // The safe calls turn a failed read into false, so the wait keeps polling instead of
        // throwing.
        AppDriver.waitFor("the new quantity in the cart") { cartDetails()?.toString()?.contains("quantity=1.5") == true }
        // The pay button first opens the sheet of suggested products, not the checkout.
        AppDriver.click(a, "Continuar con el pago")
        AppDriver.waitForText(a, "Pechuga de pollo")
        // The sheet's card of a suggested product adds it to the cart.
        val card = AppDriver.windows(a).flatMap { it.allViews }.filterIsInstance<ProductCardView>().first { c -> c.allViews.any { (it as? TextView)?.text == "Pechuga de pollo" } }
        // The click is scoped to the one card found above, so only that card's Agregar is pressed.
        AppDriver.click(card, "Agregar")
        // The test expects the card showing the suggested product to add product P013.
        AppDriver.waitFor("the suggested product in the cart") { cartDetails().toString().contains("P013") }
    }

    @Test
    fun checkoutSheetWithNothingToSuggestStopsLoading() {
        // A user of her own whose cart holds every product on offer: the sheet before checkout has none to suggest.
        val api = AppDriver.signUp("208760543", "tere@example.com", "Tere")
        // Each add goes through the API returned by signUp, which acts for the new user, before
        // homeWithProductInCart adds the fourth product.
        for (id in listOf("P002", "P013", "P021")) runBlocking { api.addCartItem2(mapOf("productId" to id, "quantity" to 1)) }
        val a = homeWithProductInCart("P037", "tere@example.com")
        openCart(a)
        AppDriver.click(a, "Continuar con el pago")
        // A lambda is used so the fragment is looked up again on every poll, since the sheet may
        // not exist yet. singleOrNull yields null both when there is no sheet and when there are
        // several.
        val sheet = { (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WouldYouLikeSomethingDialogFragment>().singleOrNull()?.view }
        // The wait passes only once the sheet exists and its progress bar is GONE; a sheet still
        // missing or still loading keeps it polling.
        AppDriver.waitFor("the empty sheet without its spinner") { sheet()?.findViewById<View>(R.id.progressBar)?.visibility == View.GONE }
    }

    @Test
    fun checkoutTakesTheSlotTheDetailAndADonation() {
        AppDriver.signIn("luis@example.com", "Secreto456")
        val card = Gson().toJson(mapOf("cardHolder" to "Luis Mora", "digits" to "4111111111111111", "cvv" to "123", "expiryDate" to "12/30"))
        // The card's fields reach saveCard2 only as RSACipher output under the data key, which
        // needs the provider added in registerBouncyCastle.
        runBlocking { NetworkModule.provideApi(AppDriver.app).saveCard2(hashMapOf("data" to RSACipher.encrypt(AppDriver.app, card))) }
        runBlocking { NetworkModule.provideApi(AppDriver.app).addCartItem2(mapOf("productId" to "P001", "quantity" to 1)) }
        val a = AppDriver.start()
        AppDriver.waitForText(a, "Productos destacados")
        openCart(a)
        // The cart's button opens the suggestion sheet, where Manzana roja is shown, and the
        // second press of the same text goes on to the checkout itself.
        AppDriver.click(a, "Continuar con el pago")
        AppDriver.waitForText(a, "Manzana roja")
        AppDriver.click(a, "Continuar con el pago")
        AppDriver.waitForText(a, "Selecciona la fecha de entrega")
        // The step bar's middle word keeps to one line at the phone's width.
        val detail = mutableListOf<TextLayoutResult>()
        // Looks up the first node whose text is exactly Detalle, the step bar's middle word.
        nodes(a).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Detalle" } == true }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(detail)
        // GetTextLayoutResult appends the node's layout to the list, so single() also checks that
        // exactly one layout was reported.
        assertEquals(1, detail.single().lineCount)
        // nth 1 passes over the first clickable node after the date heading and taps the next one.
        // After that tap the test expects hours marked a.m. to appear.
        tapAfter(a, "Selecciona la fecha de entrega", 1)
        AppDriver.waitForText(a, "a.m.")
        // The prompt text is matched exactly as the screen spells it. Its first clickable follower
        // is taken as the period to choose.
        tapAfter(a, "Sscoge el período para recibir tu pedido")
        AppDriver.click(a, "Siguiente")
        AppDriver.waitForText(a, "Elegi el empaque con el que deseas recibir tus productos")
        AppDriver.click(a, "Siguiente")
        AppDriver.waitForText(a, "Pagar 1,340")
        // The control after No gracias switches the detail step to a donation. Typing 2 then
        // raises the total from 1,340 to 11,340, a difference of 10,000, the same amount the
        // legacy donation test expects.
        tapAfter(a, "No gracias")
        AppDriver.type(a, "Cuanto te gustaria donar", "2")
        AppDriver.waitForText(a, "₡11,340")
        AppDriver.waitForText(a, "Pagar 11,340")
        // The dialogs' animations play without end: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        // The button's text carries the new total, so this tap also proves that the donation
        // reached the pay button.
        tap(a, "Pagar 11,340")
        AppDriver.waitForText(a, "Ademas te invitamos a conocer nuestros Estandares de inocuidad")
    }

    @Test
    fun checkoutChangesTheShippingMethod() {
        val a = homeWithProductInCart("P001", "marta@example.com")
        openCart(a)
        AppDriver.click(a, "Continuar con el pago")
        AppDriver.click(a, "Continuar con el pago")
        AppDriver.waitForText(a, "Tienda Centro")
        // Editar starts the legacy method screen. followStarted takes that activity, and
        // returnResult passes its result back, after which the checkout must show the new store.
        AppDriver.click(a, "Editar")
        val method = AppDriver.followStarted(a)
        choosePickUpStore(method, "Tienda Oeste")
        AppDriver.returnResult(a, method)
        AppDriver.waitForText(a, "Tienda Oeste")
    }

    /** Chooses pick-up at [store] on the legacy purchase-method screen and saves it. */
    private fun choosePickUpStore(method: Activity, store: String) {
        // Fails early with the started activity's name when Editar opens some other screen.
        assertTrue(method.toString(), method is PurchaseMethodActivity)
        // Dismisses the screen's onboarding dialog before any method can be chosen.
        AppDriver.click(method, "Entendido")
        // A user without saved addresses looks at home delivery first (its mini map), then picks up.
        AppDriver.click(method, "Envío a domicilio")
        AppDriver.click(method, "Recoger en tienda")
        AppDriver.click(method, "Retiro regular")
        // Touching the store field opens the list of stores, from which the next click picks one
        // by name.
        AppDriver.touch(method.findViewById(R.id.storeTextView))
        AppDriver.click(method, store)
        AppDriver.click(method, "Guardar")
        // Guardar finishes the screen. Waiting for isFinishing ensures the result is set before
        // the caller hands it back with returnResult.
        AppDriver.waitFor("the method saved") { method.isFinishing }
    }

    @Test
    fun legacyCartShowsItsProducts() {
        homeWithProductInCart()
        // The legacy cart is launched directly by intent, over the home that seeded the cart with
        // product P001.
        val cart = AppDriver.launch(Intent(AppDriver.app, CartActivity::class.java))
        AppDriver.waitForText(cart, "Banano criollo")
        // The item count label is matched by its ending, so the number in front of it can be
        // anything.
        assertTrue(AppDriver.texts(cart).toString(), AppDriver.texts(cart).any { it.endsWith("artículos") })
        // The same amount must appear in both of the formats shown, with and without a space after
        // the colon sign.
        assertTrue(AppDriver.texts(cart).toString(), AppDriver.texts(cart).containsAll(listOf("₡1,190", "₡ 1,190")))
        // A line not redeemed with stamps shows no seals.
        assertTrue(AppDriver.texts(cart).toString(), AppDriver.texts(cart).none { "sellos" in it })
        // A bare 0 among the texts would mean a stamps total is being shown.
        assertTrue("a cart without stamps shows no stamps total: ${AppDriver.texts(cart)}", "0" !in AppDriver.texts(cart))
    }

    private fun profile(): Activity {
        // Signs in as the default user; the invoice test expects that user's document number.
        AppDriver.signIn()
        val a = AppDriver.start()
        AppDriver.waitForText(a, "Productos destacados")
        AppDriver.click(a, "Perfil")
        return a
    }

    /** Opens the profile's new card form and types the card's number and holder. */
    private fun newCardForm(): Activity = profile().also { a ->
        AppDriver.click(a, "Tarjetas")
        tap(a, "Agregar método de pago")
        // Field 0 is the card number and field 1 the holder; the tests go on to use field 2 for
        // the expiry and field 3 for the CVV.
        typeField(a, 0, "4111111111111111")
        typeField(a, 1, "Ana Rojas")
    }

    @Test
    fun cardIsAddedEncryptedAndListed() {
        val a = newCardForm()
        // Types an expiry that the form rejects first, so the month error must appear; a valid
        // date then overwrites it in the same field.
        typeField(a, 2, "05/24")
        AppDriver.waitForText(a, "El mes no es válido")
        typeField(a, 2, "12/30")
        typeField(a, 3, "123")
        tap(a, "Agregar método de pago")
        AppDriver.waitForText(a, "Tu método de pago se ha guardado con exito")
        tap(a, "Entendido")
        // The saved card is listed masked down to its last four digits.
        AppDriver.waitForText(a, "XXXX 1111")
    }

    @Test
    fun cardWithoutAnExpiryIsRefusedWithAMessage() {
        val a = newCardForm()
        // The expiry is left empty. The app refuses the card with a toast rather than an error on
        // the field.
        typeField(a, 3, "123")
        // The spinner that replaces the button plays without end: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        tap(a, "Agregar método de pago")
        // Polls, since the toast appears only after the asynchronous save attempt finishes.
        AppDriver.waitFor("the refusal; toast: ${ShadowToast.getTextOfLatestToast()}") { ShadowToast.getTextOfLatestToast() == "La tarjeta está vencida" }
    }

    @Test
    fun cardGetsAnAliasAndIsMadeTheDefault() {
        AppDriver.signIn("sofia@example.com")
        // Two cards are seeded, so giving the alias and choosing the default both apply to one
        // card among several.
        for (digits in listOf("4111111111111111", "5555555555554444")) {
            val card = Gson().toJson(mapOf("cardHolder" to "Sofia Vega", "digits" to digits, "cvv" to "123", "expiryDate" to "12/30"))
            runBlocking { NetworkModule.provideApi(AppDriver.app).saveCard2(hashMapOf("data" to RSACipher.encrypt(AppDriver.app, card))) }
        }
        val a = AppDriver.start()
        AppDriver.waitForText(a, "Productos destacados")
        AppDriver.click(a, "Perfil")
        AppDriver.click(a, "Tarjetas")
        AppDriver.waitForText(a, "XXXX 4444")
        // The control after the 4444 row's label opens the alias dialog.
        tapAfter(a, "XXXX 4444")
        AppDriver.waitForText(a, "Nombre corto")
        typeField(a, 0, "Viajes")
        tap(a, "Aceptar")
        AppDriver.waitForText(a, "Tu método de pago se ha guardado con exito")
        tap(a, "Entendido")
        // Both conditions are needed: the alias dialog must be gone, and its new name shown in the
        // list.
        AppDriver.waitFor("the list with the alias; shown: ${AppDriver.texts(a)}") { "Nombre corto" !in AppDriver.texts(a) && "Viajes" in AppDriver.texts(a) }
        // Tapping the row now labelled with the alias selects that card.
        tap(a, "Viajes")
        AppDriver.waitFor("the card made the default") {
            // Reads the cards straight from the API. The card counts only when a single entry has
            // the 4444 digits, selected set to true and the new alias together.
            runBlocking { NetworkModule.provideApi(AppDriver.app).getCards2() }.getOrNull()?.data.orEmpty()
                .any { it is Map<*, *> && it["lastDigits"] == "4444" && it["selected"] == true && it["cardNameAlias"] == "Viajes" }
        }
    }

    @Test
    fun invoiceDataIsShownAndSaved() {
        val a = profile()
        AppDriver.click(a, "Factura digital")
        // While electronic invoice is off, its form stays hidden.
        val document = view(a, R.id.documentTextInputLayout) as com.google.android.material.textfield.TextInputLayout
        // Waits until the server's document number has filled the field; without that, its absence
        // from the shown texts would prove nothing.
        AppDriver.waitFor("the invoice loaded") { document.editText!!.text.toString() == "112340567" }
        assertTrue(AppDriver.texts(a).toString(), "112340567" !in AppDriver.texts(a))
        // Switching the invoice on reveals the form, so the number becomes visible.
        AppDriver.click(a, "Deseo recibir factura")
        AppDriver.waitForText(a, "112340567")
        AppDriver.type(a, R.id.fullNameTextInputLayout, "Ana Rojas Mora")
        AppDriver.type(a, R.id.emailTextInputLayout, "facturas@example.com")
        AppDriver.click(a, "Guardar")
        // The confirmation message shows the save went through.
        AppDriver.waitForText(a, "Se han guardado los datos de tu factura electrónica")
    }

    @Test
    fun legacyInvoiceDataIsSaved() {
        AppDriver.signIn("sofia@example.com")
        // The legacy invoice screen is launched directly, with no profile screen in front of it.
        val invoice = AppDriver.launch(Intent(AppDriver.app, InvoiceActivity::class.java))
        // While electronic invoice is off, its form stays hidden.
        val document = invoice.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.idNumberLayout)
        // As in the new screen, the wait makes the following hidden-text check meaningful.
        AppDriver.waitFor("the invoice loaded") { document.editText!!.text.toString() == "607890123" }
        assertTrue(AppDriver.texts(invoice).toString(), "607890123" !in AppDriver.texts(invoice))
        AppDriver.click(invoice, "Deseo recibir factura")
        AppDriver.waitForText(invoice, "607890123")
        AppDriver.type(invoice, R.id.emailLayout, "sofia.facturas@example.com")
        AppDriver.click(invoice, "Guardar")
        // Saving finishes the screen.
        AppDriver.waitFor("the invoice saved") { invoice.isFinishing }
        // The new data comes back in the result intent under USER_ELECTRONIC_INVOICE, so the email
        // typed above must be part of it.
        val saved = shadowOf(invoice).resultIntent.getStringExtra(USER_ELECTRONIC_INVOICE)
        assertTrue(saved, "sofia.facturas@example.com" in saved!!)
    }

    @Test
    fun legacyPaymentMethodsListAndDeleteTheSavedCards() {
        AppDriver.signIn()
        val card = Gson().toJson(mapOf("cardHolder" to "Ana Rojas", "digits" to "5555555555554444", "cvv" to "123", "expiryDate" to "12/30"))
        runBlocking { NetworkModule.provideApi(AppDriver.app).saveCard2(hashMapOf("data" to RSACipher.encrypt(AppDriver.app, card))) }
        // From the checkout, a tap on the card's row hands the card back.
        val pick = AppDriver.launch(Intent(AppDriver.app, PaymentMethodsActivity::class.java).putExtra(FROM_CHECKOUT, true))
        AppDriver.waitForText(pick, "4444")
        AppDriver.click(pick, "4444")
        assertTrue("4444" in shadowOf(pick).resultIntent.getStringExtra(PAYMENT_METHOD_SELECTED)!!)
        // Launched a second time without the flag, the screen lists the cards with their delete
        // buttons.
        val methods = AppDriver.launch(Intent(AppDriver.app, PaymentMethodsActivity::class.java))
        AppDriver.waitForText(methods, "4444")
        // Only rows currently attached to the RecyclerView are searched; first throws when none
        // shows 4444.
        val rows = methods.findViewById<RecyclerView>(R.id.recyclerMethods)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { "4444" in it.findViewById<android.widget.TextView>(R.id.txtCode).text }
            .findViewById<View>(R.id.btnDelete).performClick()
        // Deletion is checked on screen: the card counts as deleted once no shown text contains
        // 4444.
        AppDriver.waitFor("the card deleted; shown: ${AppDriver.texts(methods)}") { AppDriver.texts(methods).none { "4444" in it } }
    }

    @Test
    fun legacyCardExpiryTakesAOneDigitMonthThenAValidDate() {
        AppDriver.signIn()
        val methods = AppDriver.launch(Intent(AppDriver.app, PaymentMethodsActivity::class.java))
        AppDriver.click(methods, "Agregar método de pago")
        // Agregar starts the card form as another activity, taken here with followStarted.
        val form = AppDriver.followStarted(methods)
        // A one-digit month typed with its slash is no month yet.
        AppDriver.type(form, R.id.cardDateLayout, "1/")
        AppDriver.waitForText(form, "El mes no es válido")
        // Corrected, the date loses its error.
        AppDriver.type(form, R.id.cardDateLayout, "12/30")
        // Checked right after typing, with no wait, so the error must clear as soon as the date
        // changes.
        assertTrue(AppDriver.texts(form).toString(), "El mes no es válido" !in AppDriver.texts(form))
    }

    /** The row of the legacy cart that shows [name]. */
    private fun cartRow(cart: Activity, name: String): View {
        // childCount covers only the rows that are laid out. first throws NoSuchElementException
        // when no row shows the name.
        val rows = cart.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { row -> row.findViewById<android.widget.TextView>(R.id.productName).text.toString() == name }
    }

    /** The view with [id] in the activity's top window that has one (its dialogs first). */
    private fun view(a: Activity, id: Int): View {
        // Polls until some window holds the id, since dialogs open asynchronously.
        AppDriver.waitFor("view $id; shown: ${AppDriver.texts(a)}") { AppDriver.windows(a).any { it.findViewById<View>(id) != null } }
        // Windows are searched in reverse, so a dialog's view with the id wins over the screen's.
        // firstNotNullOf throws if the view has vanished between the two lookups.
        return AppDriver.windows(a).reversed().firstNotNullOf { it.findViewById<View>(id) }
    }

    @Test
    fun legacyCartChangesQuantityCommentsRemovesWithUndoAndEmpties() {
        AppDriver.signIn("marta@example.com")
        // This add has no forceQuantity, and the test then expects 2 ud for the strawberries.
        runBlocking { NetworkModule.provideApi(AppDriver.app).addCartItem2(mapOf("productId" to "P004", "quantity" to 1)) }
        homeWithProductInCart("P001", "marta@example.com")
        val cart = AppDriver.launch(Intent(AppDriver.app, CartActivity::class.java))
        AppDriver.waitForText(cart, "Fresas")
        AppDriver.waitForText(cart, "2 ud")
        // Each row is looked up again before every use, because the list can rebind its rows after
        // each change.
        cartRow(cart, "Banano criollo").findViewById<View>(R.id.addQtyButton).performClick()
        AppDriver.waitForText(cart, "3 ud")

        cartRow(cart, "Banano criollo").findViewById<View>(R.id.btnComment).performClick()
        view(cart, R.id.commentProductTextInputLayout)
        AppDriver.type(cart, R.id.commentProductTextInputLayout, "Bien verdes")
        AppDriver.click(cart, "Confirmar")
        // The comment shows on the cart's row once the dialog confirms it.
        AppDriver.waitForText(cart, "Bien verdes")

        cartRow(cart, "Fresas").findViewById<View>(R.id.btnDelete).performClick()
        AppDriver.waitFor("Fresas removed; shown: ${AppDriver.texts(cart)}") { "Fresas" !in AppDriver.texts(cart) }
        // Deshacer restores the removed line.
        AppDriver.click(cart, "Deshacer")
        // A longer settle than elsewhere lets the restore finish before the check.
        AppDriver.settle(2500)
        AppDriver.waitForText(cart, "Fresas")

        AppDriver.click(cart, "Vaciar carrito")
        AppDriver.click(cart, "Confirmar")
        // Emptying the cart starts the empty-cart screen, taken with followStarted.
        val empty = AppDriver.followStarted(cart)
        assertTrue(empty.toString(), empty is CartEmptyActivity)
        assertTrue(AppDriver.texts(empty).toString(), AppDriver.texts(empty).containsAll(listOf("Tu carrito está vacío", "Ir a buscar productos")))
        AppDriver.waitFor("the cart emptied") {
            // The cart counts as emptied only when the API's details equal an empty list; null
            // from a failed call keeps the wait polling.
            runBlocking { NetworkModule.provideApi(AppDriver.app).getCartDetail2(mapOf()) }.getOrNull()?.data?.get("details") == emptyList<Any>()
        }
    }

    @Test
    fun legacyCartSendsTheQuantityOfEachRowTappedInTurn() {
        AppDriver.signIn("marta@example.com")
        // forceQuantity starts the strawberries at 1, so a single plus must bring them to 2.0.
        runBlocking { NetworkModule.provideApi(AppDriver.app).addCartItem2(mapOf("productId" to "P004", "quantity" to 1, "forceQuantity" to true)) }
        homeWithProductInCart("P001", "marta@example.com")
        val cart = AppDriver.launch(Intent(AppDriver.app, CartActivity::class.java))
        AppDriver.waitForText(cart, "Fresas")
        // "+" on one row, then on another within half a second: each row's change reaches the cart.
        AppDriver.touch(cartRow(cart, "Fresas").findViewById(R.id.addQtyButton), 0)
        AppDriver.touch(cartRow(cart, "Banano criollo").findViewById(R.id.addQtyButton), 0)
        // Follows details, then the row with the product id, then its orderDetail, then quantity.
        // It yields null when any of these is missing, which keeps the wait polling.
        fun quantity(id: String) = (cartDetails()?.map { it as Map<*, *> }?.firstOrNull { it["productId"] == id }?.get("orderDetail") as Map<*, *>?)?.get("quantity")
        // Fresas goes up by one, the banana (sold by weight) by its 0.5 kg step.
        AppDriver.waitFor("both rows' changes sent") { quantity("P004") == 2.0 && quantity("P001") == 1.5 }
    }

    /** The legacy checkout as the legacy cart starts it, through the "would you like something" screen. */
    private fun legacyCheckout(email: String, digits: String = "4111111111111111"): Activity {
        AppDriver.signIn(email)
        val card = Gson().toJson(mapOf("cardHolder" to "Eva Solano", "digits" to digits, "cvv" to "123", "expiryDate" to "12/30"))
        // The save's response carries the new card's crmId, which the next call uses. A failed
        // save leaves that id null.
        val saved = runBlocking { NetworkModule.provideApi(AppDriver.app).saveCard2(hashMapOf("data" to RSACipher.encrypt(AppDriver.app, card))) }
        // The checkout pays with this card, whatever cards the user saved before.
        runBlocking { NetworkModule.provideApi(AppDriver.app).setDefaultCard(mapOf("crmId" to saved.getOrNull()?.data?.get("crmId"))) }
        homeWithProductInCart("P001", email)
        val cart = AppDriver.launch(Intent(AppDriver.app, CartActivity::class.java))
        AppDriver.waitForText(cart, "Banano criollo")
        AppDriver.click(cart, "Continuar con el pago")
        // The cart's pay button starts the suggestion screen, where Manzana roja is expected.
        val would = AppDriver.followStarted(cart)
        AppDriver.waitForText(would, "Manzana roja")
        AppDriver.click(would, "Continuar con el pago")
        // The suggestion screen's button starts the legacy checkout.
        val checkout = AppDriver.followStarted(would)
        AppDriver.waitForText(checkout, "Recoger en tienda")
        // A user without Plan A is offered it over the checkout first, and closes the offer.
        AppDriver.waitFor("the Plan A offer") { "Probar plan a gratis" in AppDriver.texts(checkout) }
        // Closing the Plan A offer is what lets callers reach the checkout underneath it.
        AppDriver.click(checkout, "Cerrar")
        return checkout
    }

    @Test
    fun legacyShippingMethodIsSavedFromTheCheckout() {
        AppDriver.signIn("eva@example.com")
        // The call runs synchronously, so the address exists before the checkout's address list is
        // loaded.
        NetworkModule.provideApi(AppDriver.app).saveAddress(mapOf("label" to "Casa", "type" to 1, "address" to "Curridabat, casa 4",
            "coords" to mapOf("lat" to 9.94, "lng" to -84.09))).execute()
        val checkout = legacyCheckout("eva@example.com")
        // Home delivery, with location allowed: the address list is shown under the methods, on a phone-sized screen.
        shadowOf(AppDriver.app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Choosing home delivery goes through the full warning, method screen and result round
        // trip in chooseAddressMethod.
        chooseAddressMethod(checkout, "Envío a domicilio", "Curridabat, casa 4")
        // Express goes to the address too, with no slot but its minutes: the order is paid and placed, in paper bags.
        chooseAddressMethod(checkout, "Express", "Curridabat, casa 4")
        AppDriver.waitForText(checkout, "90 minutos")
        // A width above zero shows the icon was laid out, not just present in the tree.
        assertTrue("the Express icon shows with its minutes", checkout.findViewById<View>(R.id.iconGifImageView).width > 0)
        AppDriver.click(checkout, "Siguiente")
        AppDriver.click(checkout, "Bolsas de papel")
        // Choosing paper bags must also turn on the bag switch.
        assertTrue(checkout.findViewById<android.widget.CompoundButton>(R.id.useBagSwitch).isChecked)
        payWithoutDonation(checkout)
        val done = AppDriver.followStarted(checkout)
        // A paid order starts CheckOutPaymentSuccessActivity.
        assertTrue(done.toString(), done is CheckOutPaymentSuccessActivity)
        AppDriver.waitForText(done, "fue confirmada")
    }

    /** Chooses [method] and [address] on the legacy purchase-method screen from the checkout; the checkout then shows the address. */
    private fun chooseAddressMethod(checkout: Activity, method: String, address: String) {
        // Cambiar first shows a warning dialog, before any screen is started.
        AppDriver.click(checkout, "Cambiar")
        // The warning reads title, message, its "don't show again" checkbox, then its buttons.
        assertEquals(listOf("Advertencia", checkout.getString(R.string.advertencia_cambiar_metodo_de_entrega_descripcion),
            "No volver a mostrar", "Aceptar", "Cancelar"), AppDriver.dialogTexts())
        AppDriver.click(checkout, "Aceptar")
        // Aceptar starts the legacy method screen, taken here with followStarted.
        val methods = AppDriver.followStarted(checkout)
        // The screen's onboarding opens over it the first time.
        if ("Entendido" in AppDriver.dialogTexts()) AppDriver.click(methods, "Entendido")
        AppDriver.click(methods, method)
        AppDriver.click(methods, address)
        AppDriver.click(methods, "Guardar")
        // The result must be set before it is returned, so the wait comes first.
        AppDriver.waitFor("the method saved") { methods.isFinishing }
        AppDriver.returnResult(checkout, methods)
        // The checkout shows the chosen address once it has handled the returned result.
        AppDriver.waitForText(checkout, address)
    }

    /** The legacy checkout's detail step without a donation, then its pay button. */
    private fun payWithoutDonation(checkout: Activity) {
        AppDriver.click(checkout, "No gracias")
        AppDriver.click(checkout, "Siguiente")
        // Scoping the click to R.id.frameLayout means only Pagar inside that container is pressed.
        AppDriver.click(checkout.findViewById<View>(R.id.frameLayout), "Pagar")
    }

    @Test
    fun legacyCheckoutTurnedShowsItsDeliveryStepOnce() {
        val checkout = legacyCheckout("pablo@example.com")
        // Records how many times the delivery step's label shows before the turn.
        val shown = AppDriver.texts(checkout).count { it == "Recoger en tienda" }
        // The phone is turned: the checkout is made again, with its steps restored from its saved state.
        checkout.recreate()
        AppDriver.settle()
        // recreate() destroys the old instance, so the live CheckOutActivity is found through the
        // windows. Each window's context is unwrapped through its base contexts, and destroyed
        // instances are skipped.
        val turned = WindowManagerGlobal.getInstance().windowViews.firstNotNullOf { v ->
            generateSequence(v.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<CheckOutActivity>().firstOrNull { !it.isDestroyed }
        }
        AppDriver.waitForText(turned, "Recoger en tienda")
        // The same count after the turn means restoring from saved state did not add the step a
        // second time.
        assertEquals(AppDriver.texts(turned).toString(), shown, AppDriver.texts(turned).count { it == "Recoger en tienda" })
    }

    @Test
    fun legacyRefusedCardShowsTheDeniedScreenAndBackLeadsToTheCart() {
        // The second argument is the card number this test expects the payment to refuse.
        val checkout = legacyCheckout("ana@example.com", "4000000000000002")
        pickSlot(checkout)
        payWithoutDonation(checkout)
        // The refused payment starts the denied screen instead of the success screen.
        val denied = AppDriver.followStarted(checkout)
        assertTrue(AppDriver.texts(denied).toString(), AppDriver.texts(denied).containsAll(listOf("Tu pago ha sido denegado", "Volver")))
        AppDriver.click(denied, "Volver")
        // Volver closes the denied screen, which leaves the checkout in front.
        assertTrue(denied.isFinishing)
        // The checkout's back arrow leads to the cart.
        AppDriver.click(checkout, "Atrás")
        // The activity started from the checkout must show the cart's pay button.
        AppDriver.waitForText(AppDriver.followStarted(checkout), "Continuar con el pago")
    }

    /** Picks the first hour of the second day on the legacy checkout's delivery step, by their words, and goes on to the detail. */
    private fun pickSlot(checkout: Activity) {
        val days = checkout.findViewById<RecyclerView>(R.id.recyclerView)
        // At least two day rows are needed, because the second one is picked.
        AppDriver.waitFor("days; shown: ${AppDriver.texts(checkout)}") { days.childCount > 1 }
        // The day is clicked by its shown name, so the tap goes through the same text lookup as
        // any other click.
        AppDriver.click(checkout, days.getChildAt(1).findViewById<TextView>(R.id.dayNameTextView).text.toString())
        val hours = checkout.findViewById<RecyclerView>(R.id.deliveryRangeTimeRecyclerView)
        // Hour rows load after a day is chosen, so the wait comes before reading row 0.
        AppDriver.waitFor("hour slots; shown: ${AppDriver.texts(checkout)}") { hours.childCount > 0 }
        AppDriver.click(checkout, hours.getChildAt(0).findViewById<TextView>(R.id.initHourTextView).text.toString())
        AppDriver.click(checkout, "Siguiente")
    }

    @Test
    fun legacyPaperBagInfoTappedTwiceQuicklyOpensOnce() {
        val checkout = legacyCheckout("marta@example.com")
        pickSlot(checkout)
        // The paper bags' info icon, tapped again before the first tap's dialog is up.
        val info = checkout.findViewById<View>(R.id.paperBagInfoButtton)
        // Both touches are made before anything settles, so the second arrives before the first
        // tap's dialog is up.
        AppDriver.touch(info, 0)
        AppDriver.touch(info, 0)
        AppDriver.settle()
        val message = checkout.getString(R.string.por_motivos_de_inocuidad_algunos_productos_se_empacaran_en_bolsa_plastica)
        // Exactly one copy of the dialog's message may be on screen.
        assertEquals(1, AppDriver.texts(checkout).count { it == message })
    }

    @Test
    fun legacyCheckoutWithDonationPaysTheOrder() {
        val checkout = legacyCheckout("pablo@example.com")
        pickSlot(checkout)
        AppDriver.click(checkout, "Si deseo donar")
        // Typing 2 as the donation quantity; leaving the step stores it in the cart.
        AppDriver.type(checkout, R.id.setUsedUserPointEditText, "2")
        AppDriver.click(checkout, "Siguiente")
        // The cart's covidInfo must hold covidQuantity=2 once the step is left.
        assertTrue(cartDetails().toString(), runBlocking { NetworkModule.provideApi(AppDriver.app).getCartDetail2(mapOf()) }
            .getOrNull()?.data?.get("covidInfo").toString().contains("covidQuantity=2"))
        // The payment step shows every step of the bar, the donation, the card and the total.
        AppDriver.waitForText(checkout, "₡10,000")
        // The total adds that donation to the cart: 1,190 + 10,000 = 11,190.
        assertTrue(AppDriver.texts(checkout).toString(), AppDriver.texts(checkout).containsAll(listOf("Entrega", "Detalles", "XXXX 1111", "₡11,190")))
        AppDriver.click(checkout.findViewById<View>(R.id.frameLayout), "Pagar")
        val done = AppDriver.followStarted(checkout)
        assertTrue(done.toString(), done is CheckOutPaymentSuccessActivity)
        AppDriver.waitForText(done, "fue confirmada")
        AppDriver.click(done, "Ver estado de mi orden")
        // The order-status button closes the success screen.
        assertTrue(done.isFinishing)
    }
}
