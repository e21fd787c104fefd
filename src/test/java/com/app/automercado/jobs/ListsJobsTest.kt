/*
 * Drives the app under Robolectric from a signed-in launch, clicking visible text to check
 * shopping lists, recipes, push messages, links, the no-connection screen, the update prompt and
 * the side menu. Each test signs in through AppDriver, starts or launches an activity, and waits
 * for texts or dialog texts before acting, because screens fill in from the backend after they
 * open. The private helpers find views: listsTab opens the Lists tab and dismisses its two
 * onboarding dialogs, listRow walks up from a name's TextView to the row holding the detail
 * button, and clickComposeAfter reaches unlabelled Compose icons through the semantics tree. Tests
 * that change Firebase remote config restore it in finally, because that config object is shared
 * by every later test.
 */
package com.app.automercado.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.core.view.children
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.CartActivity
import com.app.automercado.activities.MainActivity
import com.app.automercado.adapters.ShoppingListProductAdapter
import com.app.automercado.models.AProduct
import java.util.Collections
import com.app.automercado.di.NetworkModule
import com.app.automercado.fragments.ShoppingAssistantProductFragment
import com.app.automercado.models.ProductLocation
import kotlinx.coroutines.runBlocking
import com.app.automercado.activities.NoInternetActivity
import com.app.automercado.bgservices.MessagingService
import com.app.automercado.utils.ANDROID_APP_VERSION_CODE
import com.google.android.material.card.MaterialCardView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Lists, recipes, messaging, links and the static screens, driven from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListsJobsTest {
    /**
     * Package of the sharing target that shareAListAndOpenTheSharedLink installs into the shadow
     * package manager, where it is labelled "Chat".
     */
    private companion object { const val CHAT_PACKAGE = "org.example.chat" }

    /**
     * Signs in with AppDriver's default account, starts the app and waits for the "Listas" tab
     * label, so callers begin on a loaded home screen.
     */
    private fun home(): Activity {
        AppDriver.signIn()
        return AppDriver.start().also { AppDriver.waitForText(it, "Listas") }
    }

    @Test
    fun shoppingListDetailAddsTheListToTheCart_new() {
        val activity = home()
        listsTab(activity, "Despensa")
        openListDetail(activity, "Despensa")
        // Waiting on the item count also makes sure the detail has loaded before its texts are
        // read below.
        AppDriver.waitForText(activity, "3 artículos")
        val texts = AppDriver.texts(activity)
        // The total's value is the text right after its "Monto total" label in on-screen order, so
        // this checks that it starts with the ₡ sign.
        assertTrue(texts.toString(), texts[texts.indexOf("Monto total") + 1].startsWith("₡"))
        AppDriver.click(activity, "Agregar al carrito")
        AppDriver.waitFor("the list-added dialog") { "Tus productos se han agregado al carrito" in AppDriver.dialogTexts() }
    }

    @Test
    fun addAListToTheCartAndCreateAList_legacy() {
        val activity = home()
        listsTab(activity, "Despensa")
        // The click is scoped to the Despensa row because the legacy rows each carry their own
        // "Agregar al carrito" button.
        AppDriver.click(listRow(activity, "Despensa"), "Agregar al carrito")
        AppDriver.waitFor("the list-added dialog") { "Tu lista se ha agregado al carrito" in AppDriver.dialogTexts() }
        // Touching outside dismisses the dialog, after which the row itself should show its added
        // state.
        AppDriver.touchOutside(activity)
        textIn(listRow(activity, "Despensa"), "Agregada al carrito")
        AppDriver.click(activity, "Crear lista")
        // Peeked, so the request stays queued for followStarted. Its intent is needed at the end
        // to hand the form's result back with receiveResult.
        val started = shadowOf(activity).peekNextStartedActivityForResult()
        val form = AppDriver.followStarted(activity)
        // The form's title must come before its save button in on-screen order. A missing title
        // gives indexOf -1, which falls outside the range, so the check fails.
        AppDriver.texts(form).also { assertTrue(it.toString(), it.indexOf("Crear lista") in 0 until it.indexOf("Guardar lista")) }
        AppDriver.click(form, "Familia")
        // Walks up from the "Familia" text to the enclosing MaterialCardView. firstNotNullOf
        // throws if no ancestor is a card.
        val family = generateSequence(find(form.window.decorView) { it is TextView && it.text == "Familia" }) { it.parent as? View }
            .firstNotNullOf { it as? MaterialCardView }
        // A selected list type is shown by its card's stroke colour.
        assertEquals(form.getColor(R.color.cardSelected), family.strokeColor)
        AppDriver.type(form, R.id.nameTextView, "Semana")
        AppDriver.click(form, "Guardar lista")
        AppDriver.waitFor("the form closes") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // Delivers the form's result to the lists screen through the stored request intent,
        // because Robolectric does not pass it on when the form finishes.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        AppDriver.waitForText(activity, "Semana")
    }

    @Test
    fun createAListWithTheChosenType_legacy() {
        AppDriver.signIn("marta@example.com")
        val activity = AppDriver.start().also { AppDriver.waitForText(it, "Listas") }
        listsTab(activity, "Frutas")
        AppDriver.click(activity, "Crear lista")
        val form = AppDriver.followStarted(activity)
        AppDriver.click(form, "Fiesta")
        AppDriver.type(form, R.id.nameTextView, "Cumpleaños")
        AppDriver.click(form, "Guardar lista")
        AppDriver.waitFor("the form closes") { form.isFinishing }
        // Reads the lists back through the app's own API client rather than the screen, so the
        // stored type is checked and not only the shown name.
        val lists = runBlocking { NetworkModule.provideApi(AppDriver.app).getShoppingLists2() }.getOrThrow().data
        // single fails if the new list was saved twice or not at all.
        val saved = lists.map { it as Map<*, *> }.single { it["name"] == "Cumpleaños" }
        assertEquals(4, (saved["type"] as Number).toInt()) // Fiesta, the list's icon
    }

    @Test
    fun recipeAddsItsProductsToTheCart_new() {
        AppDriver.signIn()
        AppDriver.start()
        // The home's recipe cards and a recipe link open the same detail screen.
        val recipe = AppDriver.launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/recetas/detalle/R2"))
            .setClass(AppDriver.app, MainActivity::class.java))
        // Waiting on the recipe title makes sure the detail has loaded before its add button is
        // clicked.
        AppDriver.waitForText(recipe, "Ensalada fresca")
        AppDriver.click(recipe, "Agregar al carrito")
        AppDriver.waitForText(recipe, "Esta receta ya está en tu carrito")
    }

    @Test
    fun pushOpensTheAppAndTheTokenIsSent() {
        AppDriver.signIn()
        AppDriver.start()
        // Creates the messaging service directly, in the way the system does before delivering a
        // new token or a message.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        // Polls the backend's record of received push tokens until the new one shows up.
        AppDriver.waitFor("the token reaches the backend") { "push-token-1" in BackendServer.pushTokens() }
        // The bundle uses RemoteMessage's own keys, so the service receives a notification message
        // whose body is the order text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Tu pedido va en camino")
        }))
        val manager = AppDriver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Tu pedido va en camino", shadowOf(notification).contentText)
        // Launches the notification's tap intent directly, the same intent a tap would send.
        val opened = AppDriver.launch(shadowOf(notification.contentIntent).savedIntent)
        AppDriver.waitForText(opened, "Inicio")
    }

    @Test
    fun recipeLinkOpensTheRecipe() {
        AppDriver.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/recetas/detalle/R1"))
            .setPackage(AppDriver.app.packageName)
        // With the package set, only this app's manifest filters are searched. The assert checks
        // that the recipe link routes to MainActivity.
        val resolved = AppDriver.app.packageManager.resolveActivity(link, 0)!!
        assertEquals(MainActivity::class.java.name, resolved.activityInfo.name)
        // Launching the resolved class opens the screen the system would pick for the link.
        val activity = AppDriver.launch(link.setClassName(AppDriver.app, resolved.activityInfo.name))
        AppDriver.waitForText(activity, "Arroz con pollo")
        AppDriver.waitForText(activity, "Ingredientes")
    }

    @Test
    fun noConnectionShowsTheNoInternetScreenUntilRetryFindsANetwork() {
        home()
        val connectivity = AppDriver.app.getSystemService(ConnectivityManager::class.java)
        // The connected network info is kept so it can be restored before the second retry.
        val online = connectivity.activeNetworkInfo
        // Reports a disconnected Wi-Fi network to anything that polls the manager.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // Also tells every registered network callback that a network was lost, for code that
        // listens instead of polling.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        // Gives the app time to react before its started activities are inspected.
        AppDriver.settle(500)
        // Drains the application's started-activity queue until the no-internet screen appears.
        // The sequence ends at null, and first then throws if that screen never started.
        val started = generateSequence { shadowOf(AppDriver.app).nextStartedActivity }
            .first { it.component?.className == NoInternetActivity::class.java.name }
        val noInternet = AppDriver.launch(started)
        // With still no connection, retrying only shows the no-connection toast and leaves the
        // screen open.
        AppDriver.click(noInternet, "Reintentar")
        assertEquals(noInternet.getString(R.string.no_tenes_conexion_a_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(!noInternet.isFinishing)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Once the earlier network is back, the same retry closes the screen.
        AppDriver.click(noInternet, "Reintentar")
        assertTrue(noInternet.isFinishing)
    }

    @Test
    fun newerVersionShowsTheUpdatePrompt() {
        // The remote value is set high enough to raise the prompt, and finally puts it back to 0
        // so later tests start without the prompt.
        Firebase.remoteConfig.setDefaultsAsync(mapOf(ANDROID_APP_VERSION_CODE to 9999))
        try {
            home()
            // Matched as a substring because the prompt's full text is longer.
            AppDriver.waitFor("the update prompt") { AppDriver.dialogTexts().any { "nueva versión" in it } }
        } finally {
            Firebase.remoteConfig.setDefaultsAsync(mapOf(ANDROID_APP_VERSION_CODE to 0))
        }
    }

    @Test
    fun updatePromptConfirmedWithoutAStoreAppCloses() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, so
        // the store link opened from "Entendido" finds no handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true) // no app here opens a store link
        Firebase.remoteConfig.setDefaultsAsync(mapOf(ANDROID_APP_VERSION_CODE to 9999))
        try {
            val activity = home()
            AppDriver.waitFor("the update prompt") { AppDriver.dialogTexts().any { "nueva versión" in it } }
            AppDriver.click(activity, "Entendido")
            // The prompt must be gone after confirming, even though no store could be opened.
            assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().none { "nueva versión" in it })
        } finally {
            Firebase.remoteConfig.setDefaultsAsync(mapOf(ANDROID_APP_VERSION_CODE to 0))
        }
    }

    /**
     * Signs in as email, opens the Lists tab until name shows, and opens that list's detail. It
     * waits for "artículos" so the detail has loaded before the caller acts.
     */
    private fun listDetail(email: String, name: String): Activity {
        AppDriver.signIn(email)
        val activity = AppDriver.start().also { AppDriver.waitForText(it, "Listas") }
        listsTab(activity, name)
        openListDetail(activity, name)
        AppDriver.waitForText(activity, "artículos")
        return activity
    }

    @Test
    fun editAListFromItsDetail_new() {
        val activity = listDetail("eva@example.com", "Desayunos")
        AppDriver.click(activity, "Editar lista")
        val form = AppDriver.followStarted(activity)
        AppDriver.type(form, R.id.nameTextView, "Meriendas")
        AppDriver.click(form, "Guardar lista")
        AppDriver.waitFor("the form closes") { form.isFinishing }
        // Passes the form's result back to the detail screen, which should then show the new name.
        AppDriver.returnResult(activity, form)
        AppDriver.waitForText(activity, "Meriendas")
    }

    @Test
    fun deleteAListFromItsDetail_new() {
        val activity = listDetail("sofia@example.com", "Parrilla")
        // The trash icon has no label, so it is reached as a clickable Compose node counted from
        // "Editar lista".
        clickComposeAfter(activity, "Editar lista", 1) // the trash icon
        AppDriver.click(activity, "Confirmar")
        AppDriver.waitForText(activity, "Lista borrada")
        AppDriver.click(activity, "Entendido")
        AppDriver.waitForText(activity, "Crear lista")
        // After deletion the screen returns to the lists, where the deleted name must no longer
        // appear.
        assertTrue(AppDriver.texts(activity).toString(), "Parrilla" !in AppDriver.texts(activity))
    }

    @Test
    fun assistantOpensTheListChosenForAStore_new() {
        val activity = home()
        listsTab(activity, "Despensa")
        AppDriver.click(activity, "Asistente")
        // The store picker opens by touching the store field; a text click is not used here.
        AppDriver.touch(activity.findViewById(R.id.storeTextView))
        AppDriver.click(activity, "Tienda Norte")
        AppDriver.click(activity, "Despensa")
        AppDriver.waitForText(activity, "Estas comprando en")
        assertTrue(AppDriver.texts(activity).toString(), "Tienda Norte" in AppDriver.texts(activity))
        AppDriver.waitForText(activity, "Arroz blanco 99%")
        val texts = AppDriver.texts(activity) // the product from search, under its aisle from the backend
        // The product must be the text directly after its aisle heading: the heading's index plus
        // one must equal the product's index.
        assertEquals(texts.toString(), texts.indexOf("Pasillo 4: Arroz y Granos") + 1, texts.indexOf("Arroz blanco 99%"))
    }

    @Test
    fun assistantHallsStayWhenThePhoneTurns_legacy() {
        // The legacy assistant's tab of halls, hosted as ShoppingAssistantActivity (which no screen opens) hosts it.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content,
            ShoppingAssistantProductFragment.newInstance(listOf(ProductLocation("Pasillo 4: Arroz y Granos", emptyList())))).commitNow()
        // Recreating the activity destroys and restores the fragment, and the aisle heading must
        // still show afterwards.
        controller.recreate() // the phone is turned
        AppDriver.waitForText(controller.get(), "Pasillo 4: Arroz y Granos")
    }

    @Test
    fun changeAQuantityInTheList_new() {
        val activity = listDetail("marta@example.com", "Frutas")
        AppDriver.waitForText(activity, "Manzana roja")
        clickComposeAfter(activity, "Manzana roja", 1) // its "+"
        AppDriver.settle(2000) // the change is sent once the taps pause for a second
        // Leaving and reopening the detail means the quantity is read from a fresh opening of the
        // list, not from the row that was tapped.
        activity.onBackPressed()
        AppDriver.waitFor("the lists") { "Crear lista" in AppDriver.texts(activity) }
        openListDetail(activity, "Frutas")
        AppDriver.waitForText(activity, "Manzana roja")
        assertTrue(AppDriver.texts(activity).toString(), "1.5 kg" in AppDriver.texts(activity)) // 1 kg and one 0.5 kg step
    }

    @Test
    fun legacyListRowsEachSendTheirQuantity() {
        // Nothing opens the legacy list detail (ShoppingListDetailActivity): its adapter is called
        // as the "+" of two of its rows calls it, the second within half a second.
        val adapter = ShoppingListProductAdapter()
        // Synchronized because the debounced calls may arrive on a thread other than the one
        // running the wait loop.
        val sent = Collections.synchronizedList(mutableListOf<AProduct>())
        adapter.editProductQuantityListener(object : ShoppingListProductAdapter.EditQuantityListener {
            override fun onIncrase(product: AProduct) { sent += product }
            override fun onDecrease(product: AProduct) {}
        })
        // Two separate products, so both must be sent and the second must not replace the first
        // inside the debounce window.
        val (rice, beans) = AProduct() to AProduct()
        adapter.debounceIncreaseEvent(rice)
        adapter.debounceIncreaseEvent(beans)
        // The message includes what was sent, so a timeout shows which change was dropped.
        AppDriver.waitFor("both changes sent; sent: $sent") { sent.size == 2 }
        // Compared as a set because the order of the two sends is not checked.
        assertEquals(setOf(rice, beans), sent.toSet())
    }

    @Test
    fun recipesCatalogOpensARecipe_new() {
        val activity = home()
        // Opens the full recipe catalogue from the home screen.
        AppDriver.click(activity, "Mostrar todas")
        AppDriver.waitForText(activity, "Ensalada fresca")
        AppDriver.click(activity, "Ensalada fresca")
        AppDriver.waitForText(activity, "Ingredientes")
        // The description comes first; the ingredients follow under their heading.
        val top = { text: String -> IntArray(2).also { find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }!!.getLocationInWindow(it) }[1] }
        // top gives a shown text's y position in the window, where a smaller value means higher on
        // screen. It throws if no shown TextView has that exact text.
        assertTrue(top("Ensalada de lechuga, tomate y queso.") < top("Lechuga, tomate, queso mozzarella, aceite de oliva"))
    }

    @Test
    fun shareAListAndOpenTheSharedLink() {
        val chat = ComponentName(CHAT_PACKAGE, "$CHAT_PACKAGE.Share") // an app on the phone that takes shared text
        // Installs a package whose one activity accepts plain-text ACTION_SEND, so the share sheet
        // can list it as "Chat".
        shadowOf(AppDriver.app.packageManager).apply {
            installPackage(PackageInfo().apply {
                packageName = CHAT_PACKAGE
                applicationInfo = ApplicationInfo().apply { packageName = CHAT_PACKAGE; name = "Chat"; nonLocalizedLabel = "Chat" }
            })
            addActivityIfNotPresent(chat)
            addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        }
        val activity = listDetail("ana@example.com", "Despensa")
        clickComposeAfter(activity, "Editar lista", 2) // the share icon
        // Picking the chat app should make the app start a send intent aimed at that package.
        AppDriver.click(activity, "Chat")
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(CHAT_PACKAGE, sent.`package`)
        // The first run of non-space characters that starts with https is taken as the shared list
        // link.
        val link = Regex("https://\\S+").find(sent.getStringExtra(Intent.EXTRA_TEXT)!!)!!.value
        // A second account opens the link, as the person receiving the share would.
        AppDriver.signIn("luis@example.com", "Secreto456")
        val opened = AppDriver.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(AppDriver.app, MainActivity::class.java))
        AppDriver.waitForText(opened, "Creada por Ana Rojas")
        AppDriver.click(opened, "Guardar lista")
        AppDriver.waitFor("the saved-list dialog") { "Lista creada" in AppDriver.dialogTexts() }
    }

    @Test
    fun saveTheCartIntoAList_legacy() {
        AppDriver.signIn("pablo@example.com")
        // Seeds the cart through the API before the app starts, so the cart screen opens with one
        // product in it.
        runBlocking { NetworkModule.provideApi(AppDriver.app).addCartItem2(mapOf("productId" to "P001", "quantity" to 1)) }
        AppDriver.waitForText(AppDriver.start(), "Listas")
        val cart = AppDriver.launch(Intent(AppDriver.app, CartActivity::class.java))
        AppDriver.waitForText(cart, "Banano criollo")
        AppDriver.click(cart, "Guardar como lista")
        val save = AppDriver.followStarted(cart)
        AppDriver.waitForText(save, "Semanal")
        // Names of the picker rows whose check mark is shown, in row order.
        fun checked() = (save.findViewById<ViewGroup>(R.id.recyclerView)).children
            .filter { it.findViewById<View>(R.id.checkImageView).isShown }.map { it.findViewById<TextView>(R.id.nameTextView).text }.toList()
        // No list is preselected, and clicking one checks only that list.
        assertEquals(emptyList<CharSequence>(), checked())
        AppDriver.click(save, "Semanal")
        assertEquals(listOf<CharSequence>("Semanal"), checked())
        AppDriver.click(save, "Guardar")
        AppDriver.waitFor("the list picker closes") { save.isFinishing }
        AppDriver.returnResult(cart, save)
        AppDriver.waitFor("the saved dialog") { "Guardado en lista" in AppDriver.dialogTexts() }
    }

    @Test
    fun menuOpensThePromotionalRules() {
        val activity = home()
        listsTab(activity, "Despensa")
        // The drawer toggle is the Toolbar's ImageButton inside the app bar; it has no text, so it
        // is found by type.
        val toolbar = find(activity.findViewById(R.id.appBarView)) { it is Toolbar }!!
        find(toolbar) { it is ImageButton }!!.performClick()
        // Keeps drawing frames until the drawer has opened, so its items are on screen before the
        // click.
        AppDriver.drawUntil(activity, "the side menu") { activity.findViewById<DrawerLayout>(R.id.drawerLayout).isDrawerOpen(GravityCompat.START) }
        AppDriver.click(activity, "Reglamentación")
        val rules = AppDriver.followStarted(activity)
        AppDriver.waitForText(rules, "Reglamento")
    }

    /** Clicks the [n]th clickable Compose node from the one that shows [text] on (for icons without a label). */
    private fun clickComposeAfter(activity: Activity, text: String, n: Int) {
        // Collects every semantics node, depth-first with parents before children, from each
        // Compose root in all the activity's windows. Later entries therefore come after the
        // labelled node in tree order.
        val all = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { all += node; node.children.forEach { add(it) } }
        fun inView(view: View) {
            if (view is ViewRootForTest) add(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) inView(view.getChildAt(i))
        }
        AppDriver.windows(activity).forEach { inView(it) }
        // indexOfFirst gives -1 when no node shows text, and drop(-1) then throws, so a missing
        // label fails the test.
        val at = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == text } == true }
        // Counting starts at the labelled node itself, so n = 0 is that node if it has an OnClick
        // action.
        val clickables = all.drop(at).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Invokes the click action directly instead of a touch; settle then lets the UI recompose.
        clickables[n].config[SemanticsActions.OnClick].action!!.invoke()
        AppDriver.settle()
    }

    /** Opens the Lists tab until it shows the list [name], then closes its first visit's two onboarding dialogs, one after the other. */
    private fun listsTab(activity: Activity, name: String) {
        AppDriver.click(activity, "Listas")
        AppDriver.waitForText(activity, name)
        repeat(2) { AppDriver.click(activity, "Entendido") }
    }

    /** Touches "Ver más" in the list row that shows [name]. */
    private fun openListDetail(activity: Activity, name: String) = AppDriver.click(listRow(activity, name), "Ver más")

    /** The row of the Lists tab that shows the list [name]. */
    private fun listRow(activity: Activity, name: String): View {
        // Walks up from the name's TextView to the first ancestor that contains the see-detail
        // button.
        fun row() = generateSequence(find(activity.window.decorView) { it is TextView && it.text == name }) { it.parent as? View }
            .firstOrNull { it.findViewById<View>(R.id.seeDetailButton) != null }
        // The wait keeps no result, so the row is looked up once more after it.
        AppDriver.waitFor("the row of $name") { row() != null }
        return row()!!
    }

    /**
     * Throws with the missing text when nothing shown in the row matches it.
     */
    private fun textIn(row: View, text: String): View =
        checkNotNull(find(row) { it is TextView && it.text == text && it.isShown }) { "no \"$text\" shown in the row" }

    /**
     * Depth-first search that returns the first matching view, checking the given view first, or
     * null if none matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
}
