package com.app.automercado.res

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.app.automercado.App
import com.app.automercado.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each screen's layout inflates with its binding class (the data-binding ones through the app's mapper). */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyLayoutInflatesWithItsBinding() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<App>(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // A layout's binding class is its name in camel case with "Binding" (fragment_login: FragmentLoginBinding).
        val bindings = R.layout::class.java.fields.mapNotNull { layout ->
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            runCatching { Class.forName("com.app.automercado.databinding.$name") }.getOrNull()
        }
        assertTrue("bindings found: ${bindings.size}", bindings.size > 200)
        val failures = bindings.mapNotNull { type ->
            runCatching {
                // Attached to a parent, as a layout with a <merge> root must be (its binding may have only inflate(inflater, parent)).
                val binding = runCatching {
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                }.map { it.invoke(null, inflater, FrameLayout(context), true) }
                    .getOrElse { type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context)) } as ViewBinding
                checkNotNull(binding.root)
                if (binding is ViewDataBinding) binding.executePendingBindings()
            }.exceptionOrNull()?.let { "${type.simpleName}: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
