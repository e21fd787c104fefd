package com.app.automercado.jobs

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.MainActivity
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Catalog jobs (7-12) from the program's start: home feed and header, departments, search on the search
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

    private fun home(): Activity {
        // The image loader takes its context from its content provider, which a phone creates from the manifest.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        AppDriver.signIn()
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
        val x = (bounds.left + bounds.right) / 2
        val y = (bounds.top + bounds.bottom) / 2
        val time = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppDriver.settle()
    }
}
