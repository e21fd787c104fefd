package com.app.automercado.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.MainActivity
import com.app.automercado.activities.ProductDetailActivity
import com.app.automercado.activities.SpecialOrderActivity
import com.app.automercado.activities.StoryActivity
import com.app.automercado.di.NetworkModule
import com.app.automercado.features.product.ui.detail.ProductDetailFragment
import com.app.automercado.features.product.ui.detail.ProductDetailViewModel
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.dialogs.PhotoImageViewDialogFragment
import com.app.automercado.models.InstaProductDataResponse
import com.app.automercado.models.Product2
import com.app.automercado.models.Story
import com.app.automercado.repositories.algolia.ProductSpecialtySearchRepository
import com.app.automercado.ui.fragments.components.views.ProductCardView
import com.app.automercado.ui.fragments.shoppinglist.AddProductShoppingListFragment
import com.app.automercado.utils.STORIES
import com.app.automercado.utils.STORY_SELECTED
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * Catalog jobs from the program's start: home feed and header, departments, search on the search
 * stand-in, product detail, quick shopping, stories and special orders, on the new and the legacy screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogJobsTest {

    /** Runs what the test left on the main looper, a frame included. */
    @After
    fun drainMainLooper() {
        runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    @Test
    fun searchWithSuggestionsFilterAndNextPage() {
        val home = home()
        tapSearchField(home)
        AppDriver.type(home, R.id.searchProductTextInputEditText, "aceite")
        AppDriver.waitForText(home, "Aceite de oliva extra virgen")
        // Emptied, the field hides its suggestions.
        AppDriver.type(home, R.id.searchProductTextInputEditText, "")
        assertFalse(AppDriver.texts(home).contains("Aceite de oliva extra virgen"))
        AppDriver.type(home, R.id.searchProductTextInputEditText, "aceite")
        home.findViewById<EditText>(R.id.searchProductTextInputEditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.waitForText(home, "4 resultados")
        AppDriver.waitForText(home, "Aceite de girasol")
        home.findViewById<RecyclerView>(R.id.productSearchFilterRecyclerView).scrollToPosition(4)
        AppDriver.settle(500)
        AppDriver.click(home, "Libre de gluten")
        AppDriver.waitForText(home, "1 resultados")
        assertTrue(AppDriver.texts(home).contains("Aceite de oliva extra virgen"))
        assertFalse(AppDriver.texts(home).contains("Aceite de girasol"))

        (home as MainActivity).navController!!.popBackStack(R.id.homeFragment, false)
        AppDriver.settle()
        tapSearchField(home)
        AppDriver.type(home, R.id.searchProductTextInputEditText, "de")
        home.findViewById<EditText>(R.id.searchProductTextInputEditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.waitForText(home, "24 resultados")
        // Ten a page: the list asks for the next page as it nears its end.
        AppDriver.waitFor("the second page") { count(home) > 10 }
    }

    @Test
    fun specialtyWithoutProductsFindsNothing() {
        home()
        // A specialty whose lookup gave no product ids searches as the specialty screen does.
        val searcher = ProductSpecialtySearchRepository(AppDriver.app, null).getProductSearcher(null, "03", null, null, null, false)
        searcher.searchAsync()
        AppDriver.waitFor("the specialty's results") { searcher.response.value != null }
        assertEquals(0, searcher.response.value!!.hits.size)
    }

    @Test
    fun homeFeedShowsItsSectionsUnderTheShippingHeader() {
        val texts = AppDriver.texts(home())
        // Header (account, shipping method), departments, the offers section with its products and prices, recipes.
        for (shown in listOf("Mi cuenta", "Pick up", "Abarrotes", "Ofertas", "Manzana roja", "₡2,083", "Arroz con pollo", "Exclusivos")) {
            assertTrue("$shown not in $texts", shown in texts)
        }
    }

    @Test
    fun departmentShowsItsProducts() {
        val home = home() as MainActivity
        AppDriver.click(home, "Frutas y Verduras")
        AppDriver.waitForText(home, "8 resultados")
        AppDriver.waitForText(home, "Banano criollo")
        assertFalse(AppDriver.texts(home).contains("Leche entera"))
        // Titled with the department; with no query to show, its results have no search box.
        assertFalse(home.findViewById<View>(R.id.searchProductLayout).isShown)
        // The banana's detail shows its tag, which the search record's flag gives.
        AppDriver.click(home, "Banano criollo")
        assertEquals(R.id.productDetailFragment, home.navController!!.currentDestination!!.id)
        AppDriver.waitForText(home, "Movimiento rosa")
        // The search screen's tiles: the feed's departments, which the home hands on.
        home.navController!!.popBackStack(R.id.homeFragment, false)
        AppDriver.settle()
        tapSearchField(home)
        AppDriver.click(home, "Carnes y Pescados")
        AppDriver.waitForText(home, "Lomo de res")
        // Our brands (the home's "Exclusivos"), one tile a page: the second brand's tile shows its products.
        home.navController!!.popBackStack(R.id.homeFragment, false)
        AppDriver.settle()
        AppDriver.click(home, "Exclusivos")
        AppDriver.waitForText(home, "Banano criollo")
        home.findViewById<RecyclerView>(R.id.brandRecyclerView).scrollToPosition(1)
        AppDriver.settle(500)
        AppDriver.click(home, "Finca Alta")
        AppDriver.waitFor("the brand's products; shown: ${AppDriver.texts(home)}") { "Banano criollo" !in AppDriver.texts(home) }
        // Auto-promotions: a touch on the second brand's logo rings its card and shows its products.
        home.navController!!.popBackStack(R.id.homeFragment, false)
        AppDriver.settle()
        AppDriver.click(home, "Autopromociones")
        AppDriver.waitForText(home, "Banano criollo")
        val brands = home.findViewById<RecyclerView>(R.id.brandRecyclerView).apply { scrollToPosition(1) }
        AppDriver.settle(500)
        val logo = { brands.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.brandImageView) }
        AppDriver.touch(logo())
        AppDriver.waitFor("the brand's products; shown: ${AppDriver.texts(home)}") { "Banano criollo" !in AppDriver.texts(home) }
        assertTrue("the touched logo is ringed", (logo().parent as MaterialCardView).strokeWidth > 0)
    }

    @Test
    fun aProductCardBoundAgainShowsOnlyItsNewProduct() {
        val home = home()
        // A list's recycled card: bound to one product, then to another; then an insta award
        // arrives for the first (the stand-in has none, so it is set as the start sets it).
        val card = ProductCardView(home)
        card.bind(Product2().apply { productNumber = "101" })
        card.bind(Product2().apply { productNumber = "102" })
        card.sharedViewModel!!.instaAwardData.value = InstaProductDataResponse().apply {
            dataInstaAwardsClean = listOf(InstaProductDataResponse.InstaAwardsData().apply { amcl_productid = "101"; amcl_sendexpiration = "2030-01-31" })
        }
        assertFalse(card.findViewById<View>(R.id.instaLinearLayout).isVisible)
    }

    @Test
    fun productDetailListsTheShippingMethods() {
        val home = home()
        AppDriver.click(home, "Frutas y Verduras")
        AppDriver.waitForText(home, "Banano criollo")
        AppDriver.click(home, "Banano criollo")
        AppDriver.waitForText(home, "Movimiento rosa")
        // The member's shipping methods, which the start loaded.
        AppDriver.click(home, "Métodos de entrega")
        AppDriver.waitForText(home, "Recoger en tienda")
        assertTrue(AppDriver.texts(home).containsAll(listOf("Envío a domicilio", "Express")))
        // The pick-up card describes pick-up, not home delivery.
        assertTrue(AppDriver.texts(home).contains("Retirá tu pedido en la tienda que elijás sin bajarte de tu vehículo"))
    }

    @Test
    fun productDetailDescribesPickUp() {
        val home = quickShoppingResults("ana@example.com")
        AppDriver.click(home, "Leche entera")
        AppDriver.click(home, "Métodos de entrega")
        AppDriver.waitForText(home, "Pick up")
        assertTrue(AppDriver.texts(home).contains("Retirá tu pedido en la tienda que elijás sin bajarte de tu vehículo"))
    }

    @Test
    fun productDetailHeartOpensTheSaveToListDialog() {
        val home = quickShoppingResults("ana@example.com")
        AppDriver.click(home, "Leche entera")
        AppDriver.waitForText(home, "Agregar al carrito")
        // The heart leads the detail's top bar.
        val icons = composeNodes(home).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.config.getOrNull(SemanticsActions.OnClick) != null }
        val heart = icons.filter { it.boundsInWindow.width > 0 }.minWith(compareBy({ it.boundsInWindow.top }, { it.boundsInWindow.left })).boundsInWindow
        AppDriver.touch(home.window.decorView, heart.center.x, heart.center.y)
        AppDriver.waitFor("the save-to-list dialog; icons: ${icons.map { it.boundsInWindow }}") {
            home.supportFragmentManager.fragments.any { it is AddProductShoppingListFragment }
        }
    }

    @Test
    fun legacyDepartmentShowsItsCategoryProducts() {
        val home = home() as MainActivity
        // What the product sections' "show all" hands on (the category's uuid and title).
        home.navController!!.navigate(R.id.departmentFragment, Bundle().apply { putString("category", "c11"); putString("categoryTitle", "Frutas") })
        AppDriver.waitForText(home, "Piña dorada")
        assertTrue(AppDriver.texts(home).containsAll(listOf("Frutas", "Banano criollo", "₡1,190")))
    }

    @Test
    fun legacySearchSuggestsAndFindsProducts() {
        val home = home() as MainActivity
        home.navController!!.navigate(R.id.globalAutoCompleteFragment)
        AppDriver.settle()
        AppDriver.type(home, R.id.searchProduct, "aceite")
        AppDriver.waitForText(home, "aceite de oliva extra virgen")
        home.findViewById<EditText>(R.id.searchProduct).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppDriver.waitForText(home, "4 Resultados")
        AppDriver.click(home, "Entendido")
        assertTrue(AppDriver.texts(home).containsAll(listOf("Aceite de girasol", "₡2,650", "Aceite de oliva extra virgen")))
        // The filter chip opens the order and brand dialog; a life-style chip narrows the results.
        AppDriver.click(home, "Filtrar")
        AppDriver.click(home, "Mayor precio")
        AppDriver.click(home, "Aplicar")
        AppDriver.waitFor("the dearest first; shown: ${AppDriver.texts(home)}") { names(home).firstOrNull() == "Aceite de oliva extra virgen" }
        AppDriver.click(home, "Libre de gluten")
        AppDriver.waitFor("only the gluten-free oil; shown: ${AppDriver.texts(home)}") { names(home) == listOf("Aceite de oliva extra virgen") }
    }

    /** Scrolls [view] whole into its window, as a user's swipe does. */
    private fun scrollTo(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        AppDriver.settle()
    }

    /** The product names that the legacy search lists, in their order. */
    private fun names(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.productList)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.productNameTextView)?.text?.toString() }
    }

    @Test
    fun legacyProductDetailShowsTheProductAndRelatedOnes() {
        home()
        // As a product card's click opens it.
        val detail = AppDriver.launch(Intent(AppDriver.app, ProductDetailActivity::class.java).putExtra("productId", "P001"))
        AppDriver.waitForText(detail, "Productos relacionados")
        assertTrue(AppDriver.texts(detail).containsAll(listOf("Banano criollo", "₡1,190 / kg", "Manzana roja", "Piña dorada")))
        // The tag's words open what it offers.
        AppDriver.click(detail, "Movimiento rosa")
        AppDriver.waitForText(detail, "Con su compra apoya la prevención y detección temprana del cáncer de mama.")
        AppDriver.click(detail, "Cerrar")
        // The nutrition tab shows the product's table; a touch on it opens it in the photo viewer, which closes.
        AppDriver.click(detail, "Información nutricional")
        val table = detail.findViewById<ImageView>(R.id.templateImageView)
        AppDriver.waitFor("the nutrition table") { table?.drawable != null }
        scrollTo(table)
        AppDriver.touch(table)
        val viewer = { (detail as AppCompatActivity).supportFragmentManager.fragments.any { it is PhotoImageViewDialogFragment } }
        assertTrue(viewer())
        AppDriver.click(detail, "Cerrar")
        assertFalse(viewer())
        // "See all" of the related products opens their whole category, the product itself included.
        val related = detail.findViewById<ViewGroup>(R.id.relatedProductsLineraLayout).getChildAt(0)
        scrollTo(related)
        AppDriver.click(related, "Ver todos")
        val seeMore = AppDriver.followStarted(detail)
        AppDriver.waitForText(seeMore, "Banano criollo")
        assertTrue(AppDriver.texts(seeMore).contains("Frutas"))
        // Not in the cart yet: no quantity controls beside the button. The shipping method of the active order that the start loaded lets it be added.
        assertFalse(detail.findViewById<View>(R.id.addQtyButton).isShown || detail.findViewById<View>(R.id.removeQtyButton).isShown)
        AppDriver.click(detail, "Agregar al carrito")
        AppDriver.waitForText(detail, "Tu producto se ha agregado al carrito")
    }

    @Test
    fun specialOrdersShowTheirProductsAndQuestions() {
        AppDriver.signIn()
        val special = AppDriver.launch(Intent(AppDriver.app, SpecialOrderActivity::class.java))
        AppDriver.waitForText(special, "Pastel de chocolate (8 porciones)")
        assertTrue(AppDriver.texts(special).containsAll(listOf("Pedidos especiales", "₡32,500", "¿Puedo cancelar un pedido especial?")))
        // A question unfolds its answer on a touch and folds it again with "Ocultar".
        val answer = "Sí, mientras el pedido esté confirmado y no en preparación."
        assertFalse(answer in AppDriver.texts(special))
        // The questions come after the products, at the end of the page: the user scrolls down to them.
        val toEnd = { special.findViewById<ViewGroup>(R.id.nestedScrollView).run { scrollTo(0, getChildAt(0).height - height) }; AppDriver.settle(500) }
        toEnd()
        AppDriver.click(special, "¿Puedo cancelar un pedido especial?")
        AppDriver.waitForText(special, answer)
        toEnd()
        AppDriver.click(special, "Ocultar")
        assertFalse(answer in AppDriver.texts(special))
    }

    @Test
    fun preparedFoodFromHomeShowsTheSpecialOrderProducts() {
        val home = home()
        AppDriver.click(home, "Comidas preparadas")
        AppDriver.waitForText(home, "Pastel de chocolate (8 porciones)")
        assertTrue(AppDriver.texts(home).containsAll(listOf("Pedidos especiales", "₡14,500")))
        // The card offer's conditions unfold on "Ver más", which then reads "Ver menos".
        scrollTo(home.findViewById(R.id.seeMoreLinearLayout))
        AppDriver.click(home, "Ver más")
        assertEquals(listOf("Ver menos"), AppDriver.texts(home).filter { it == "Ver más" || it == "Ver menos" })
    }

    @Test
    fun storyIsShownAndMarkedSeen() {
        home()
        // The feed's stories, handed on as StorySectionContainerFragment does.
        val stories = Gson().toJson((Gson().fromJson(feed(), Map::class.java)["components"] as List<Map<*, *>>).first { it["type"] == 6.0 }["data"])
        val shown = AppDriver.launch(Intent(AppDriver.app, StoryActivity::class.java)
            .putExtra(STORIES, stories).putExtra(STORY_SELECTED, Gson().fromJson(stories, Array<Story>::class.java)[1].toJson()))
        AppDriver.waitForText(shown, "Carnes y Pescados")
        AppDriver.waitFor("the story marked seen") { "\"idDepartment\":\"2\",\"displayed\":true" in feed() }
        assertTrue("\"idDepartment\":\"1\",\"displayed\":false" in feed())
        // A touch on the story's right half shows the next one and marks it seen; one on the left half goes back.
        AppDriver.touch(shown.findViewById(R.id.skipLinearLayout))
        AppDriver.waitFor("the next story marked seen") { "\"idDepartment\":\"3\",\"displayed\":true" in feed() }
        AppDriver.touch(shown.findViewById(R.id.reverseLinearLayout))
        AppDriver.waitForText(shown, "Carnes y Pescados")
        // "Ver más" shows the department's products; one goes into the cart.
        AppDriver.click(shown, "Ver más")
        AppDriver.waitForText(shown, "Lomo de res")
        // The lists tip is closed, and the sheet, open at half height, is drawn up.
        AppDriver.click(shown, "Entendido")
        AppDriver.windows(shown).last().findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            .performAccessibilityAction(AccessibilityNodeInfo.ACTION_EXPAND, null)
        AppDriver.settle()
        // Its filter chip opens the order and brand filters.
        AppDriver.click(shown, "Filtrar")
        AppDriver.waitForText(shown, "Mayor precio")
        AppDriver.click(shown, "Cerrar")
        // The first product's button, scrolled into view as a user does on a small screen.
        scrollTo(AppDriver.windows(shown).last().findViewById(R.id.addCartButton))
        AppDriver.click(shown, "Agregar")
        AppDriver.waitFor("a meat product in the cart") { "P009" in cart() }
    }

    @Test
    fun quickShoppingSearchesSeveralProductsAndAddsToTheCart() {
        val home = quickShoppingResults("eva@example.com")
        // Pechuga de pollo is on offer: its card shows the discount and the discounted price.
        assertTrue(AppDriver.texts(home).containsAll(listOf("Arroz blanco 99%", "₡2,190/Unid", "Leche deslactosada", "-10%", "₡3,861/Kg")))
        AppDriver.click(home, "Agregar")
        AppDriver.waitFor("the rice in the cart") { "P025" in cart() }
        AppDriver.click(home, "Mostrar más")
        AppDriver.waitFor("the rice section on its own; shown: ${AppDriver.texts(home)}") { "Buscar" !in AppDriver.texts(home) }
        assertTrue(AppDriver.texts(home).contains("Frijoles negros"))
    }

    @Test
    fun productDetailShowsTheProductAndAddsItToTheCart() {
        val home = quickShoppingResults("marta@example.com")
        AppDriver.click(home, "Leche entera")
        AppDriver.waitForText(home, "Agregar al carrito")
        assertTrue(AppDriver.texts(home).containsAll(listOf("₡1,095/Unid", "1 L", "Tienda Centro")))
        assertFalse("no quantity before the add", "1" in AppDriver.texts(home))
        // A touch on the photos opens them in a dialog, which closes.
        val photos = composeNodes(home).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null }.boundsInWindow
        AppDriver.touch(home.window.decorView, photos.center.x, photos.center.y)
        assertTrue(home.supportFragmentManager.fragments.any { it is PhotoImageViewDialogFragment && it.dialog?.isShowing == true })
        AppDriver.click(home, "Cerrar")
        assertFalse(home.supportFragmentManager.fragments.any { it is PhotoImageViewDialogFragment })
        AppDriver.click(home, "Agregar al carrito")
        AppDriver.waitFor("the milk in the cart") { "P017" in cart() }
        AppDriver.waitFor("the quantity in place of the button") { "1" in AppDriver.texts(home) && "Agregar al carrito" !in AppDriver.texts(home) }
        // A signed-in user sees the related products; one of them opens its own detail.
        AppDriver.waitForText(home, "Productos similares")
        AppDriver.click(home, "Yogur natural")
        AppDriver.waitFor("the yogurt's detail; shown: ${AppDriver.texts(home)}") { AppDriver.texts(home).let { "Yogur natural" in it && "Leche entera" in it && "Agregar al carrito" in it } }
        assertEquals(R.id.productDetailFragment2, home.navController!!.currentDestination!!.id)
    }

    @Test
    fun productDetailAddRefusedByTheCartEndsItsProcessing() {
        // The detail view model's own add, which no screen calls (its button calls the shared one): a user of her own
        // holds all the milk in stock in her cart, so the cart refuses one more.
        val api = AppDriver.signUp("305550777", "olga@example.com", "Olga")
        runBlocking { api.addCartItem2(mapOf("productId" to "P017", "quantity" to 120, "forceQuantity" to true)) }
        val home = quickShoppingResults("olga@example.com")
        AppDriver.click(home, "Leche entera")
        val detail = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ProductDetailFragment>().single()
        val viewModel = ViewModelProvider(detail)[ProductDetailViewModel::class.java]
        AppDriver.waitFor("the milk's detail") { viewModel.state.value.product.uuid == "P017" }
        // The processing spinner's animation plays without end: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        viewModel.onAddCartProductDetailQuantity(viewModel.state.value.product)
        AppDriver.waitFor("the refused add no longer processing") { !viewModel.state.value.product.isProcessing }
    }

    /** Quick shopping's results for three searches (the view-based home's quick shopping section opens it; the graph's home has none). */
    private fun quickShoppingResults(email: String): MainActivity {
        val home = home(email) as MainActivity
        home.navController!!.navigate(R.id.quickShoppingFragment)
        AppDriver.settle()
        for (query in listOf("arroz", "leche", "pollo")) {
            val field = { composeNodes(home).first { it.config.getOrNull(SemanticsActions.SetText) != null } }
            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
            AppDriver.settle(300)
            field().config[SemanticsActions.OnImeAction].action!!.invoke()
            AppDriver.settle(300)
        }
        AppDriver.click(home, "Buscar")
        AppDriver.waitForText(home, "Leche entera")
        return home
    }

    private fun feed() = Gson().toJson(runBlocking { NetworkModule.provideApi(AppDriver.app).getHomeData2() }.getOrThrow().data)

    private fun cart() = Gson().toJson(runBlocking { NetworkModule.provideApi(AppDriver.app).getCartDetail2(emptyMap()) }.getOrThrow().data)

    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun inNode(node: SemanticsNode) { out += node; node.children.forEach { inNode(it) } }
        fun inView(view: View) {
            if (view is ViewRootForTest) inNode(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) inView(view.getChildAt(i))
        }
        inView(activity.window.decorView)
        return out
    }

    private fun home(email: String = "ana@example.com"): Activity {
        AppDriver.signIn(email)
        val activity = AppDriver.start()
        AppDriver.waitForText(activity, "Productos destacados")
        return activity
    }

    private fun count(activity: Activity) =
        activity.findViewById<RecyclerView>(R.id.productListRecyclerView)?.adapter?.itemCount ?: 0

    /** Taps the home header's search field (a press and release at its centre, which is what it listens to). */
    private fun tapSearchField(activity: Activity) {
        var field: SemanticsNode? = null
        fun inNode(node: SemanticsNode) {
            if (field == null && node.config.getOrNull(SemanticsActions.SetText) != null) field = node
            node.children.forEach { inNode(it) }
        }
        fun inView(view: View) {
            if (view is ViewRootForTest) inNode(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) inView(view.getChildAt(i))
        }
        inView(activity.window.decorView)
        val bounds = checkNotNull(field) { "no search field" }.boundsInWindow
        AppDriver.touch(activity.window.decorView, bounds.center.x, bounds.center.y)
    }
}
