/*
 * Starts the app from the launcher activity named in the manifest, with the local test servers
 * pointed at, and checks that the first screen shows text. The main looper is advanced in fixed
 * steps. If the first activity starts another, that one replaces it on screen. The visible root is
 * then drawn to a PNG, and its texts from views and Compose semantics are printed before the
 * assertion.
 */
package com.app.automercado

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The program's start: the launcher activity that the manifest names, under Robolectric with the real App.
 * Lets the first screen settle, writes target/start.png and prints the text on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun startsFromTheLauncherAndShowsTheFirstScreen() {
        val context = ApplicationProvider.getApplicationContext<App>()
        // This must run after the Application exists and before the activity is built, so that the
        // screen's first requests reach the local servers.
        StandIns.point()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names a launcher activity", launch)
        val activity = Robolectric.buildActivity(
            Class.forName(launch!!.component!!.className).asSubclass(Activity::class.java),
            Intent(launch)
        ).setup().get()
        // Ten steps of 500 ms move the main looper's clock 5 s in all. This runs tasks posted with
        // delays of up to 5 s.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }

        // An activity that the first screen starts (with its component) takes the screen over.
        val next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
        // Only one hop is followed: if the second activity starts a third, the third is not shown.
        // The second activity gets 3 s of looper time (6 × 500 ms).
        val current = next?.let {
            Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it)
                .setup().get().also { repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) } }
        } ?: activity
        val root = current.window.decorView
        screenshot(root, File(System.getProperty("start.png", "target/start.png")))
        val texts = mutableListOf<String>()
        collectText(root, texts)
        println("== Screen: ${current.javaClass.name}")
        texts.forEach { println(it) }
        assertTrue("the first screen shows text", texts.isNotEmpty())
    }

    private fun screenshot(view: View, file: File) {
        // A root that is not yet laid out has zero size, and createBitmap rejects a zero size. The
        // fallback of 1080 × 1920 keeps the screenshot from failing.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${file.absolutePath}")
    }

    private fun collectText(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collectText(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }

    private fun collectText(node: SemanticsNode, out: MutableList<String>) {
        // Unlike AppDriver's collector, this one leaves out content descriptions and keeps blank
        // Compose texts.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collectText(it, out) }
    }
}
