package com.app.automercado

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.app.automercado.core.common.ResponseResult
import com.app.automercado.core.data.repositories.AuthRepositoryImpl
import com.app.automercado.core.data.repositories.PreferencesRepositoryImpl
import com.app.automercado.core.domain.usecases.preferences.SetAuthTokenUseCase
import com.app.automercado.core.domain.usecases.preferences.SetAuthenticatedUserUseCase
import com.app.automercado.core.domain.usecases.utils.GetSHA512UseCase
import com.app.automercado.di.NetworkModule
import com.app.automercado.network.intefaces.ApiInterface
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the program from its start for the job tests: the launcher activity with the real App and the
 * stand-ins, what the screen shows (views and Compose semantics), clicks and typing as a user does them.
 */
object AppDriver {
    val app: App get() = ApplicationProvider.getApplicationContext()

    /** Stores a session the way the app's own sign-in does, so that the start restores it. */
    fun signIn(email: String = "ana@example.com", password: String = "Clave123!") = runBlocking {
        StandIns.point()
        val preferences = PreferencesRepositoryImpl(app)
        val result = AuthRepositoryImpl(NetworkModule.provideApi(app),
            SetAuthTokenUseCase(preferences), SetAuthenticatedUserUseCase(preferences))
            .signInWithEmailAndPassword(hashMapOf("email" to email, "password" to GetSHA512UseCase().invoke(password)))
        check(result is ResponseResult.Success) { "sign-in: $result" }
    }

    /** Registers a user of one's own through the app's API and signs her in; the API returned then acts for her. */
    fun signUp(document: String, email: String, names: String, password: String = "Clave123!"): ApiInterface {
        StandIns.point()
        val api = NetworkModule.provideApi(app)
        runBlocking { api.register(mapOf("document" to document, "email" to email, "names" to names, "password" to GetSHA512UseCase()(password))).getOrThrow() }
        signIn(email, password)
        return api
    }

    /** The launcher activity that the manifest names, after the stand-ins are pointed at. */
    fun start(): Activity {
        StandIns.point()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return launch(launch)
    }

    /** An activity started with [intent] (one that a screen started, or a deep link). */
    fun launch(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
        ).setup().get()
        settle()
        return activity
    }

    /** Hands [intent] to the running [activity], as the system does for a link that opens the app's task. */
    fun newIntent(activity: Activity, intent: Intent) {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        settle()
    }

    /** The activity that [from] started last, launched in its place. */
    fun followStarted(from: Activity): Activity =
        launch(checkNotNull(shadowOf(from).nextStartedActivity) { "nothing was started" })

    /** Hands the result that [finished] set back to [caller], which started it for a result, as the system does. */
    fun returnResult(caller: Activity, finished: Activity) {
        shadowOf(caller).receiveResult(finished.intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        settle()
    }

    /** Lets the main looper and the network threads run for [millis]. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layoutCompose()
            Thread.sleep(20)
        }
    }

    /**
     * Runs Compose's pending measure and layout in every window, as a phone's next frame does (after the first
     * test of a JVM, Compose content changed by a new state is otherwise left unmeasured: lazy lists show no items).
     */
    private fun layoutCompose() {
        fun inView(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            else if (view is ViewGroup) for (i in 0 until view.childCount) inView(view.getChildAt(i))
        }
        WindowManagerGlobal.getInstance().windowViews.filter { it.isAttachedToWindow }.forEach { inView(it) }
    }

    /** Settles until [condition] holds, or fails after [millis]. */
    fun waitFor(what: String, millis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            settle(100)
        }
    }

    /**
     * Draws the activity's frames until [condition] holds, as a phone does while an animation runs (Robolectric draws
     * none by itself), then one frame more, as the phone's next one.
     */
    fun drawUntil(activity: Activity, what: String, condition: () -> Boolean) {
        val root = activity.window.decorView
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        waitFor(what) { root.draw(frame); condition() }
        root.draw(frame)
    }

    /** Waits until the activity shows [text] (a part of any text on screen). */
    fun waitForText(activity: Activity, text: String, millis: Long = 15000) =
        waitFor("\"$text\" on screen; shown: ${texts(activity)}", millis) { texts(activity).any { text in it } }

    /** Every visible text of the activity's windows (its own, then its dialogs'): views and Compose semantics. */
    fun texts(activity: Activity): List<String> = mutableListOf<String>().also { out -> windows(activity).forEach { collect(it, out) } }

    /** The activity's window and the windows of its dialogs and sheets, the top one last. */
    fun windows(activity: Activity): List<View> = listOf(activity.window.decorView) +
        WindowManagerGlobal.getInstance().windowViews.filter { view ->
            view !== activity.window.decorView && view.isAttachedToWindow &&
                generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }

    /** Every visible text of the dialog shown last (a dialog has a window of its own), none when it is closed. */
    fun dialogTexts(): List<String> = mutableListOf<String>().also { out ->
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { collect(it, out) }
    }

    /**
     * Clicks the view or Compose node that shows [text] (or, for a view, has it as content description); a view is
     * touched ([touch]), the words something listens on (not a title that reads the same); then the app runs for [millis].
     */
    fun click(activity: Activity, text: String, millis: Long = 3000) {
        val listened = { v: View -> v.shows(text) && generateSequence(v) { it.parent as? View }.any { it.isClickable } }
        windows(activity).reversed().firstNotNullOfOrNull { root -> findView(root, listened) ?: findView(root) { it.shows(text) } }?.let { press(it, millis); return }
        val node = checkNotNull(findNode(activity) { n -> n.texts().any { it == text } && clickable(n) != null }) {
            "no \"$text\" to click; shown: ${texts(activity)}"
        }
        clickable(node)!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle(millis)
    }

    /** Clicks the words or icon [text] (its content description) inside [row], such as one row of a list. */
    fun click(row: View, text: String) = press(checkNotNull(findView(row) { it.shows(text) }) { "no \"$text\" on screen in $row" })

    /** Whether the view shows [text] (or has it as content description) on screen. */
    private fun View.shows(text: String) =
        (this is TextView && this.text.toString() == text || contentDescription == text) && getGlobalVisibleRect(Rect())

    private fun press(view: View, millis: Long = 3000) {
        val target = checkNotNull(generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable }) { "nothing listens on $view" }
        check(target.isEnabled) { "$view is disabled" }
        touch(view, millis)
    }

    /**
     * Touches [view] at the middle of its visible part through its window, as a finger does: a view that covers it takes the
     * touch, and a dialog's window above it fails the touch (a popup list, a panel, doesn't).
     */
    fun touch(view: View, millis: Long = 3000) {
        val place = Rect().also { check(view.getGlobalVisibleRect(it)) { "$view is not on screen" } }
        val activity = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().first()
        val above = windows(activity).dropWhile { it !== view.rootView }.drop(1)
            .filter { it.visibility == View.VISIBLE && (it.layoutParams as? WindowManager.LayoutParams)?.type != WindowManager.LayoutParams.TYPE_APPLICATION_PANEL }
        check(above.isEmpty()) { "$view is under a dialog that takes the touch: ${above.map { w -> mutableListOf<String>().also { collect(w, it) } }}" }
        touch(view.rootView, place.exactCenterX(), place.exactCenterY(), millis)
    }

    /** A touch just above the dialog on top of [activity], outside it: a dialog that closes on such a touch closes. */
    fun touchOutside(activity: Activity) = windows(activity).last().let { touch(it, it.width / 2f, -60f) }

    /** A finger's press and release at ([x], [y]) in [root]'s coordinates (a window's root, or the view itself). */
    fun touch(root: View, x: Float, y: Float, millis: Long = 3000) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time + 50, action, x, y, 0)
            root.dispatchTouchEvent(event); event.recycle()
        }
        settle(millis)
    }

    /** Types [value] into the text field with view id [id] (or the field of the text input layout with that id), in any window. */
    fun type(activity: Activity, id: Int, value: String) {
        val view = checkNotNull(windows(activity).reversed().firstNotNullOfOrNull { it.findViewById<View>(id) }) { "no field $id" }
        ((view as? TextInputLayout)?.editText ?: view as EditText).setText(value)
        settle(300)
    }

    /** Types [value] into the Compose text field that shows [label] (its label or placeholder, or the text just before it). */
    fun type(activity: Activity, label: String, value: String) {
        val node = checkNotNull(findNode(activity) { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && (n.texts() + n.children.flatMap { it.texts() }).any { label in it }
        } ?: fieldAfter(activity, label)) { "no field \"$label\"; shown: ${texts(activity)}" }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle(300)
    }

    private fun fieldAfter(activity: Activity, label: String): SemanticsNode? {
        val all = mutableListOf<SemanticsNode>()
        fun add(node: SemanticsNode) { all += node; node.children.forEach { add(it) } }
        findNode(activity) { it.parent == null }?.let { add(it) }
        val at = all.indexOfFirst { n -> n.texts().any { label in it } }
        return if (at < 0) null else all.drop(at).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    private fun clickable(node: SemanticsNode): SemanticsNode? =
        generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun findView(view: View, match: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun findNode(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun inNode(node: SemanticsNode): SemanticsNode? =
            if (match(node)) node else node.children.firstNotNullOfOrNull { inNode(it) }
        fun inView(view: View): SemanticsNode? {
            if (view.visibility != View.VISIBLE) return null
            if (view is ViewRootForTest) inNode(view.semanticsOwner.unmergedRootSemanticsNode)?.let { return it }
            if (view is ViewGroup) for (i in 0 until view.childCount) inView(view.getChildAt(i))?.let { return it }
            return null
        }
        return windows(activity).reversed().firstNotNullOfOrNull { inView(it) }
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        out += node.texts().filter { it.isNotBlank() }
        node.children.forEach { collect(it, out) }
    }
}
