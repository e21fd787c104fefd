/*
 * Runs account flows end to end against the local test servers through AppDriver. Each test signs
 * in or enters as a guest, starts from the launcher, then clicks, touches and types as a user does
 * and waits for texts. Robolectric does not run the activities a screen starts, so the tests build
 * them with followStarted and hand their results back with returnResult. They do this in the order
 * the system would. Server data is shared across tests: stamps spent by one transfer test can
 * lower the balance another sees, and that test's checks allow for it.
 */
package com.app.automercado.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.core.view.GravityCompat
import android.widget.ImageButton
import android.graphics.Canvas
import android.graphics.Bitmap
import android.graphics.Rect
import androidx.core.view.allViews
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.di.NetworkModule
import com.app.automercado.utils.RSACipher
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import com.app.automercado.activities.CollectiblesHomeActivity
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.RateServiceActivity
import com.app.automercado.ui.activities.ui.theme.PlanATempActivity
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/** Account jobs: delivery addresses, orders, rating, collectibles, Plan A, the wallet barcode. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    /**
     * Signing in first stores the session, so that the start restores it. The Picasso provider is
     * set up by hand. The wait for the "Perfil" tab marks the home screen as loaded.
     */
    private fun home(email: String = "ana@example.com", password: String = "Clave123!"): Activity {
        AppDriver.signIn(email, password)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return AppDriver.start().also { AppDriver.waitForText(it, "Perfil") }
    }

    private fun profile(email: String = "ana@example.com"): Activity = home(email).also { AppDriver.click(it, "Perfil") }

    /**
     * Fails unless the layout is shown and has a height, so a hidden field is caught rather than
     * filled unseen.
     */
    private fun fill(activity: Activity, id: Int, value: String) {
        activity.findViewById<TextInputLayout>(id).also { check(it.isShown && it.height > 0) { "field $id is not on screen" } }
            .editText!!.setText(value)
        AppDriver.settle(300)
    }

    /** Edits the row of a list screen that shows [row] through its form, then deletes it after confirming. */
    private fun editThenDelete(list: Activity, row: String, fields: List<Pair<Int, String>>) {
        // The row is looked up again among the list's attached rows on each call. first throws if
        // no row shows the text.
        fun rowView(text: String) = list.findViewById<RecyclerView>(R.id.dirsList).children
            .first { r -> r.findViewById<TextView>(R.id.txtDir).text == text }
        AppDriver.click(rowView(row), "Editar")
        val form = AppDriver.followStarted(list)
        fields.forEach { (id, value) -> fill(form, id, value) }
        save(form)
        // The form finishes itself after a successful save. Only then is its result handed to the
        // list.
        AppDriver.waitFor("the form to close") { form.isFinishing }
        AppDriver.returnResult(list, form)
        // The last field's value is the text that the row shows after the edit, such as the new
        // address.
        val edited = fields.last().second
        AppDriver.waitForText(list, edited)
        // touch() refuses views under a dialog's window. This touch outside the top window closes
        // a dialog left open before the delete is pressed.
        AppDriver.touchOutside(list)

        AppDriver.click(rowView(edited), "Eliminar")
        // Deleting asks for confirmation; the row goes only after "Confirmar".
        AppDriver.click(list, "Confirmar")
        AppDriver.waitFor("the row to go") { AppDriver.texts(list).none { edited in it } }
    }

    @Test
    fun deliveryAddressEditedThenDeleted() {
        val main = profile()
        AppDriver.click(main, "Mis direcciones")
        val list = AppDriver.followStarted(main)
        AppDriver.waitForText(list, "Sabana Norte, torre 3")
        // The address that the contact list shows must not appear among the delivery addresses.
        assertFalse("contacts stay out of the address list", AppDriver.texts(list).contains("Moravia, casa 8"))
        editThenDelete(list, "Sabana Norte, torre 3", listOf(R.id.addressTextInputLayout to "Sabana Sur, torre 9"))
        // The other rows are still listed after the delete.
        assertTrue(AppDriver.texts(list).contains("Barrio Escalante, casa 12"))
    }

    /** Picks [place] in the place search that the map's search field opens, after typing [typed]. */
    private fun searchPlace(map: Activity, typed: String, place: String) {
        // This uses touch rather than click: press demands a clickable view or parent, and touch
        // only needs the field on screen.
        AppDriver.touch(map.findViewById(R.id.searchAddressTextView))
        val search = AppDriver.followStarted(map)
        // The search screen's field is found by the platform id android.R.id.edit, with the top
        // window searched first.
        AppDriver.type(search, android.R.id.edit, typed)
        AppDriver.click(search, place)
        // The picked place goes back to the map as the search activity's result.
        AppDriver.returnResult(map, search)
    }

    /** Opens the member's address list and its new address form: (list, form). */
    private fun newAddressForm(email: String): Pair<Activity, Activity> {
        val main = profile(email)
        AppDriver.click(main, "Mis direcciones")
        val list = AppDriver.followStarted(main)
        AppDriver.click(list, "Agregar nueva dirección")
        return list to AppDriver.followStarted(list)
    }

    @Test
    fun deliveryAddressAddedWithItsPointOnTheMap() {
        val (list, form) = newAddressForm("eva@example.com")
        AppDriver.click(form, "Trabajo")
        assertFalse("the name is asked for \"Otro\" only", form.findViewById<View>(R.id.addressNameTextInputLayout).isShown)
        // A finger's tap in the middle of the mini map opens the map.
        AppDriver.touch(form.findViewById(R.id.map))
        val map = AppDriver.followStarted(form)
        val noCoverage = "Esta zona no se encuentra en nuestra area de cobertura"
        // A place outside the coverage area is picked first, so the map must show the no-coverage
        // warning.
        searchPlace(map, "alajuela", "Parque Central de Alajuela, Alajuela")
        AppDriver.waitForText(map, noCoverage)
        // Two taps toward San José bring the point inside the coverage area.
        val mapView = map.findViewById<View>(R.id.map)
        // Each tap lands at 95% of the map's width and height. On a 1000 × 800 map that is (950,
        // 760), near the lower-right corner.
        repeat(2) { AppDriver.touch(mapView, mapView.width * 0.95f, mapView.height * 0.95f) }
        assertFalse(AppDriver.texts(map).contains(noCoverage))
        AppDriver.click(map, "Guardar")
        AppDriver.returnResult(form, map)
        AppDriver.click(form, "Aceptar")
        // Choosing "Otro" shows the name field that "Trabajo" hid, so fill's visibility check
        // passes for it.
        AppDriver.click(form, "Otro")
        fill(form, R.id.addressNameTextInputLayout, "Oficina central")
        fill(form, R.id.otherSignSTextInputLayout, "Frente al parque")
        fill(form, R.id.addressTextInputLayout, "Sabana Oeste, edificio 5")
        save(form)
        AppDriver.waitFor("the form to close") { form.isFinishing }
        AppDriver.returnResult(list, form)
        AppDriver.waitForText(list, "Sabana Oeste, edificio 5")
        // The name given under "Otro" shows in the list beside the address.
        assertTrue(AppDriver.texts(list).contains("Oficina central"))
    }

    @Test
    fun mapPointWithoutAnAddressNameLeavesTheAddressToBeTyped() {
        val form = newAddressForm("marta@example.com").second
        AppDriver.click(form, "Otro")
        AppDriver.touch(form.findViewById(R.id.map))
        val map = AppDriver.followStarted(form)
        // The point has no address name: the form warns, and the address is the user's to type.
        AppDriver.click(map, "Guardar")
        AppDriver.returnResult(form, map)
        AppDriver.click(form, "Aceptar")
        fill(form, R.id.addressNameTextInputLayout, "Oficina central")
        fill(form, R.id.otherSignSTextInputLayout, "Frente al parque")
        // No field may show the missing address name as the literal text "null". The failure
        // message lists what is shown.
        assertFalse(AppDriver.texts(form).toString(), AppDriver.texts(form).contains("null"))
        assertTrue(reachable(form, "Guardar"))
        // "Guardar" can be scrolled into view, yet it stays disabled while no address is typed.
        assertFalse("no address is saved without one", form.findViewById<View>(R.id.saveButton).isEnabled)
    }

    @Test
    fun contactEditedThenDeleted() {
        val main = profile()
        AppDriver.click(main, "Mis contactos")
        val list = AppDriver.followStarted(main)
        AppDriver.waitForText(list, "Moravia, casa 8")
        assertTrue(AppDriver.texts(list).contains("Mamá"))
        editThenDelete(list, "Moravia, casa 8", listOf(R.id.nickNameTextInputLayout to "Abuela",
            R.id.addressTextInputLayout to "Moravia, casa 10"))
    }

    /** The rows of the order lists on screen (each tab of the purchases has a list of its own). */
    private fun orderRows(main: Activity): List<View> {
        // Collects, depth first, every shown list with the recyclerView id, so each visible
        // purchases tab gives its rows and hidden tabs give none.
        fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView && v.id == R.id.recyclerView && v.isShown) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.children?.flatMap { lists(it) }?.toList() ?: emptyList())
        // Each position is scrolled to and settled for 200 ms, so that its holder is bound. An
        // unbound position gives null and the !! fails. An empty adapter gives no rows.
        return lists(main.window.decorView).flatMap { list ->
            (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); AppDriver.settle(200); list.findViewHolderForAdapterPosition(it)!!.itemView }
        }
    }

    @Test
    fun orderHistoryListsThePlacedOrdersAndCancelsOneInProcess() {
        val main = home()
        AppDriver.click(main, "Compras")
        // At least one row must show in the visible tab, which means the orders have loaded.
        AppDriver.waitFor("an order in process") { orderRows(main).isNotEmpty() }
        AppDriver.click(main, "Entregadas")
        AppDriver.waitForText(main, "Tienda Centro")
        AppDriver.click(main, "En proceso")
        // single fails unless the in-process tab shows exactly one order.
        val inProcess = orderRows(main).single()
        // The order's header plays its status animation without end: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        AppDriver.click(inProcess, "Ver más")
        // The list slides out, and its view goes, as frames are drawn, which Robolectric doesn't do by itself.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        // Ten frames, each followed by 100 ms of settling, cover about 1 s of the slide-out.
        repeat(10) { main.window.decorView.draw(frame); AppDriver.settle(100) }
        (main as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Back leaves the detail for the purchases list, whose title must show again.
        AppDriver.waitForText(main, "Mis compras")
        // A further 3 s of settling lets the list rebind before its row is looked up.
        AppDriver.settle()
        AppDriver.click(orderRows(main).single(), "Cancelar orden")
        AppDriver.waitForText(main, "¿Querés cancelar tu orden? Esta acción no se puede deshacer")
        // The dialog's button reads the same as the row's button. click searches the top window
        // first, so the dialog's button is the one pressed.
        AppDriver.click(main, "Cancelar orden")
        AppDriver.waitForText(main, "Tu orden ha sido cancelada")
        AppDriver.waitFor("the order to leave the orders in process") { orderRows(main).isEmpty() }
    }

    @Test
    fun orderDetailSendsThePickUpAlertAndReorderFillsTheCart() {
        val main = home()
        AppDriver.click(main, "Compras")
        AppDriver.click(main, "Entregadas")
        AppDriver.waitForText(main, "Pedido ")
        // Picks the delivered order by its store name; first throws if no row matches.
        val delivered = orderRows(main).first { it.findViewById<TextView>(R.id.descriptionTextView).text == "Tienda Centro" }
        // "Re ordenar" on the row fills the cart and says so.
        AppDriver.click(delivered, "Re ordenar")
        AppDriver.waitForText(main, "Agregada al carrito")
        // Closes the cart notice so that its window does not refuse the next touch.
        AppDriver.click(main, "Cerrar")
        // The order's header plays its status animation without end: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        AppDriver.click(delivered, "Ver más")
        AppDriver.waitForText(main, "Tu pedido esta listo para retirar")
        // The total is shown with ₡ and a comma as the thousands separator, as in 8,670.
        assertTrue(AppDriver.texts(main).containsAll(listOf("Resumen de la orden", "Orden 101002", "₡8,670")))
        AppDriver.click(main, "Ya estoy en el parqueo")
        AppDriver.waitForText(main, "Hemos avisado tu llegada al parqueo")
        // Reordering from the detail opens the cart with the order's item in it.
        AppDriver.click(main, "Re ordenar")
        AppDriver.waitForText(main, "Carrito de compras")
        assertTrue(AppDriver.texts(main).contains("Arroz blanco 99%"))
    }

    @Test
    fun collectiblesFromTheSideMenuRedeemStampsForAPiece() {
        val main = home()
        // The side menu is opened by clicking the first ImageButton child of the toolbar.
        main.findViewById<MaterialToolbar>(R.id.materialToolbar).children.first { it is ImageButton }.performClick()
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        AppDriver.drawUntil(main, "the side menu") { drawer.isDrawerOpen(GravityCompat.START) }
        AppDriver.click(main, "Coleccionables")
        // The menu item's click closes the drawer. The content is checked only once the drawer is
        // fully hidden.
        AppDriver.drawUntil(main, "the side menu to close") { !drawer.isDrawerVisible(GravityCompat.START) }
        AppDriver.waitForText(main, "Sartén antiadherente")
        assertTrue(AppDriver.texts(main).contains("¿Cómo funciona?"))
        assertFalse("a member is not asked to sign in", AppDriver.texts(main).contains("Iniciar sesión"))
        AppDriver.click(main, "Sartén antiadherente")
        AppDriver.waitForText(main, "Agregar al carrito")
        AppDriver.click(main, "Agregar al carrito")
        // This text is the stamps-plus-money option of the redemption dialog.
        AppDriver.waitForText(main, "5 sellos + ₡4,495")
        pickOption(main, "5 sellos + ₡4,495")
        AppDriver.click(main, "Confirmar")
        // "1 ud" is the cart line's quantity once the piece is added.
        AppDriver.waitForText(main, "1 ud")
    }

    @Test
    fun ratingTheServiceSendsTheStarsAndCloses() {
        home()
        // Opened directly after home() has signed in, not reached through the app's screens.
        val rate = AppDriver.launch(Intent(AppDriver.app, RateServiceActivity::class.java))
        assertFalse("no rating to send before a star", rate.findViewById<View>(R.id.sendRateButton).isEnabled)
        assertFalse("nor a congratulation", AppDriver.texts(rate).contains("Enviar una felicitación"))
        val stars = rate.findViewById<RecyclerView>(R.id.recyclerView)
        // getChildAt(4) is the fifth attached row of the star list. Touching its star makes the
        // congratulation button appear.
        AppDriver.touch(stars.getChildAt(4).findViewById(R.id.startButton))
        AppDriver.click(rate, "Enviar una felicitación")
        val congratulation = AppDriver.followStarted(rate)
        fill(congratulation, R.id.commentProductLayout, "Muy buena atención")
        AppDriver.click(congratulation, "Enviar")
        AppDriver.waitFor("the congratulation to be sent") { congratulation.isFinishing }
    }

    @Test
    fun lowRatingOpensCustomerServiceWithItsHours() {
        home()
        val rate = AppDriver.launch(Intent(AppDriver.app, RateServiceActivity::class.java))
        val stars = rate.findViewById<RecyclerView>(R.id.recyclerView)
        // The second star (index 1) is a low rating: sending opens customer service instead of
        // closing the rating.
        AppDriver.touch(stars.getChildAt(1).findViewById(R.id.startButton))
        AppDriver.click(rate, "Enviar")
        val callCenter = AppDriver.followStarted(rate)
        AppDriver.waitForText(callCenter, "Servicio al cliente de 7:00 a 21:00")
        assertFalse("a low rating is not sent", rate.isFinishing)
    }

    private fun myStamps(): Activity {
        val main = profile()
        AppDriver.click(main, "Mostrar canjes")
        // The wait for the stamps total means callers get the screen loaded.
        return AppDriver.followStarted(main).also { AppDriver.waitForText(it, "Sellos acumulados") }
    }

    /** Touches the radio button of the redemption option that reads [text]. */
    private fun pickOption(activity: Activity, text: String) = AppDriver.touch(AppDriver.windows(activity).reversed()
        .firstNotNullOf { w -> w.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isShown } }.children
        .first { it.findViewById<TextView>(R.id.textView).text == text }.findViewById(R.id.radioButton))

    /** Touches the form's "Guardar", under the form: reached by scrolling, as a user does. */
    private fun save(form: Activity) {
        // Checking that "Guardar" is reachable also scrolls it into view, so the click that
        // follows can touch it.
        assertTrue(reachable(form, "Guardar"))
        AppDriver.click(form, "Guardar")
    }

    /** Scrolls to [text] as a user does, then says whether it shows within the window. */
    private fun reachable(activity: Activity, text: String): Boolean {
        // Takes the first TextView whose text equals the given text exactly, visible or not;
        // throws if none exists.
        val view = activity.window.decorView.allViews.filterIsInstance<TextView>().first { it.text == text }
        // With immediate set to true, the parents scroll the whole view into sight at once,
        // without animating.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // False when a hidden ancestor or the window's edge still hides the view after the scroll.
        return view.isShown && view.getGlobalVisibleRect(Rect())
    }

    @Test
    fun collectiblesHomeFromMyStampsListsThePiecesAndOpensOne() {
        val stamps = myStamps()
        AppDriver.click(stamps, "Coleccionables")
        val home = AppDriver.followStarted(stamps)
        // Waiting for one piece marks the collectibles page as loaded.
        AppDriver.waitForText(home, "Juego de cuchillos")
        assertTrue(AppDriver.texts(home).containsAll(listOf("Colección de cocina", "Olla de acero")))
        assertFalse("a member is not asked to sign in", AppDriver.texts(home).contains("Iniciar sesión"))
        // The help at the end of the page is reached by scrolling.
        assertTrue(reachable(home, "¿Cómo funciona?"))
        AppDriver.click(home, "Juego de cuchillos")
        val detail = AppDriver.followStarted(home)
        AppDriver.waitForText(detail, "Agregar al carrito")
        assertTrue(AppDriver.texts(detail).contains("Juego de cuchillos"))
        assertFalse("no quantity controls before the add", detail.findViewById<View>(R.id.addQtyButton).isShown)
        AppDriver.click(detail, "Agregar al carrito")
        // The part-stamp option shows what the line is charged; the side menu's test spends the stamps, this one pays money.
        AppDriver.waitForText(detail, "7 sellos + ₡6,395")
        // The options read top to bottom: close, title, options, then the buttons.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().first() == "Selecciona el metodo:" &&
            AppDriver.dialogTexts().takeLast(2) == listOf("Confirmar", "Cancelar"))
        // This picks the option that pays the full price in money, with no stamps.
        pickOption(detail, "₡11,990")
        AppDriver.click(detail, "Confirmar")
        AppDriver.waitForText(detail, "1 ud")
    }

    @Test
    fun collectiblesHomeAsksAGuestToSignIn() {
        // There is no sign-in first, so the start offers the guest entry.
        val start = AppDriver.start().also { AppDriver.waitForText(it, "Entrar como invitado") }
        AppDriver.click(start, "Entrar como invitado")
        AppDriver.waitForText(start, "Perfil")
        val home = AppDriver.launch(Intent(AppDriver.app, CollectiblesHomeActivity::class.java))
        AppDriver.waitForText(home, "Juego de cuchillos")
        AppDriver.click(home, "Iniciar sesión")
        assertTrue(AppDriver.followStarted(home) is LoginActivity)
    }

    @Test
    fun transferringStampsToAnotherClientShowsTheConfirmation() {
        val stamps = myStamps()
        AppDriver.click(stamps, "Transferir")
        val transfer = AppDriver.followStarted(stamps)
        val document = transfer.findViewById<EditText>(R.id.documentTextInputEditText)
        document.requestFocus()
        document.setText("109990000")
        // The Done action is fired by hand, as the keyboard's key would fire it, to start the
        // lookup of the typed document.
        document.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // A document with no client behind it shows the not-found message.
        AppDriver.waitForText(transfer, "No hay un cliente con esa identificación")
        // Luis is a favourite contact: picked in the sheet of contacts.
        AppDriver.click(transfer, "Mis contactos")
        AppDriver.waitForText(transfer, "Luis Mora")
        AppDriver.click(transfer, "Luis Mora")
        AppDriver.click(transfer, "Confirmar")
        AppDriver.waitForText(transfer, "Luis Mora")
        AppDriver.waitForText(transfer, "Sellos disponibles: 12")
        (transfer.findViewById<View>(R.id.transferSealButton).parent as ViewGroup).children
            .filterIsInstance<EditText>().first { it.id == View.NO_ID }.setText("3")
        // The quantity went into the EditText without an id next to the transfer button. The 300
        // ms of settling let the form react to it.
        AppDriver.settle(300)
        // Searching only parentLayout keeps the match to this form's "Transferir".
        AppDriver.click(transfer.findViewById<View>(R.id.parentLayout), "Transferir")
        AppDriver.waitFor("the transfer to close") { transfer.isFinishing }
        // The transfer screen closes on success, and its result makes the stamps screen show the
        // confirmation.
        AppDriver.returnResult(stamps, transfer)
        AppDriver.waitForText(stamps, "3 sellos han sido enviados correctamente a Luis Mora")
        // The confirmation reads its title, its message, then its buttons.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts() == listOf("Transferencia efectuada con exito",
            "3 sellos han sido enviados correctamente a Luis Mora", "Cerrar", "Hacer otra transferencia"))
    }

    @Test
    fun stampQuantityTooLongForANumberShowsNoneToTransfer() {
        val stamps = myStamps()
        AppDriver.click(stamps, "Transferir")
        val transfer = AppDriver.followStarted(stamps)
        // The stamps at hand (fewer after another test's transfer) show first.
        AppDriver.waitFor("the stamps at hand") { AppDriver.texts(transfer).any { it.startsWith("Sellos disponibles: ") && !it.endsWith(": 0") } }
        (transfer.findViewById<View>(R.id.transferSealButton).parent as ViewGroup).children
            .filterIsInstance<EditText>().first { it.id == View.NO_ID }.setText("99999999999")
        // 99999999999 is larger than Int's maximum, 2,147,483,647. The expected result is that no
        // stamps show as available.
        AppDriver.waitForText(transfer, "Sellos disponibles: 0")
        assertFalse(transfer.findViewById<View>(R.id.transferSealButton).isEnabled)
    }

    @Test
    fun newMemberEnrolsInTheCampaignAfterLogIn() {
        // Without a stored session, the start is expected to show the login form.
        val login = AppDriver.start().also { AppDriver.waitForText(it, "Iniciar sesión") }
        AppDriver.type(login, R.id.emailTextInputEditText, "sofia@example.com")
        AppDriver.type(login, R.id.passwordTextInputEditText, "Clave123!")
        AppDriver.click(login, "Iniciar sesión")
        // After login, the new member sees the campaign page. "Sellos digitales", then
        // "Registrate", enrols the member.
        AppDriver.waitForText(login, "Colección de cocina")
        AppDriver.click(login, "Sellos digitales")
        AppDriver.click(login, "Registrate")
        AppDriver.waitForText(login, "¡Inscripción exitosa!")
    }

    @Test
    fun myStampsShowTheStampsEarnedByOrder() {
        val main = profile()
        AppDriver.click(main, "Mostrar canjes")
        val stamps = AppDriver.followStarted(main)
        AppDriver.waitForText(stamps, "Sellos acumulados")
        // Earned stamps are listed by order, each row starting with "Pedido ".
        assertTrue(AppDriver.texts(stamps).any { it.startsWith("Pedido ") })
        AppDriver.click(stamps, "Canjeados")
        // texts skips views that are not visible, so the earned rows drop out once "Canjeados" is
        // chosen.
        assertFalse("the earned stamps' tab is hidden", AppDriver.texts(stamps).any { it.startsWith("Pedido ") })
        AppDriver.click(stamps, "Atrás")
        AppDriver.waitFor("my stamps to close") { stamps.isFinishing }
    }

    @Test
    fun planALandingShowsThePlanAndOpensTheSubscription() {
        val main = profile()
        AppDriver.click(main, "Administrar")
        AppDriver.waitForText(main, "Probar plan a gratis")
        assertFalse("a new member has no plan to manage", AppDriver.texts(main).contains("Sin suscripción"))
        AppDriver.click(main, "Probar plan a gratis")
        AppDriver.waitForText(main, "Suscripción plan a")
        // The invoice e-mail row appears only after the invoice box is ticked, and it shows the
        // signed-in member's address.
        assertFalse("no invoice asked", AppDriver.texts(main).contains("Correo electrónico ana@example.com"))
        AppDriver.click(main, "Deseo recibir factura")
        assertTrue(AppDriver.texts(main).contains("Correo electrónico ana@example.com"))
        // The subscribe button is reached, scrolling if needed, under the form (subscribing needs a saved card).
        assertTrue(reachable(main, "Renovar plan a"))
    }

    @Test
    fun planASubscriberWithASmallCartOpensItsSubscriptionDetail() {
        // Luis subscribes beforehand through the app's own API, with a card saved the same way.
        AppDriver.signIn("luis@example.com", "Secreto456")
        // BouncyCastle is added as a security provider before the card is encrypted with RSACipher
        // below.
        java.security.Security.addProvider(org.bouncycastle.jce.provider.BouncyCastleProvider())
        val api = NetworkModule.provideApi(AppDriver.app)
        val card = Gson().toJson(mapOf("cardHolder" to "Luis Mora", "digits" to "4111111111111111", "cvv" to "123", "expiryDate" to "12/30"))
        runBlocking {
            // The card goes as JSON encrypted with RSACipher under the "data" key. The
            // subscription then uses the first card that the API lists back, and first() fails if
            // none was saved.
            api.saveCard2(hashMapOf("data" to RSACipher.encrypt(AppDriver.app, card)))
            api.createPlanASubscription(mapOf("card" to api.getCards2().getOrThrow().data!!.first()))
        }
        // home() signs in again with the same account, and then the profile tab is opened.
        val main = home("luis@example.com", "Secreto456").also { AppDriver.click(it, "Perfil") }
        AppDriver.click(main, "Administrar")
        // "Activo" shows that the subscription made above was found. The second "Administrar"
        // opens its detail.
        AppDriver.waitForText(main, "Activo")
        AppDriver.click(main, "Administrar")
        AppDriver.waitForText(main, "Se renueva cada mes")
        // The plan's card is changed by picking it in the list of cards.
        AppDriver.click(main, "Cambiar")
        AppDriver.waitForText(main, "Luis Mora")
        // The card's row is picked by its holder's name.
        AppDriver.click(main, "Luis Mora")
        AppDriver.click(main, "Aceptar")
        AppDriver.waitForText(main, "Se renueva cada mes")
    }

    @Test
    fun planAScreenOpenedFromCheckoutShowsTheLanding() {
        home()
        // Opened directly, as from checkout, rather than through the profile.
        val planA = AppDriver.launch(Intent(AppDriver.app, PlanATempActivity::class.java))
        AppDriver.waitForText(planA, "Probar plan a gratis")
        assertTrue(AppDriver.texts(planA).contains("Recibi un mes gratis"))
    }

    @Test
    fun walletShowsTheLoyaltyNumber() {
        val main = profile()
        AppDriver.click(main, "Mostrar número")
        // After the tap, the loyalty number shows in one text together with its label.
        AppDriver.waitForText(main, "Número Cliente Plus 6001000100010001")
    }
}
