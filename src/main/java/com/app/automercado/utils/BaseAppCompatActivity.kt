/*
 * Base activity for screens that use XML layouts. onCreate inflates the subclass layout, then
 * calls setupView and then setupListeners, so views already exist when those hooks look them up.
 * It also offers toast, visibility and navigation helpers.
 */
package com.app.automercado.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * En esta clase se deja todo el codigo original
 * que sea reutilizable
 */

abstract class BaseAppCompatActivity : AppCompatActivity() {

    protected abstract fun getLayoutResourceId(): Int
    protected abstract fun setupView()
    protected abstract fun setupListeners()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getLayoutResourceId())

        setupView()

        setupListeners()
    }

    /**
     * A null duration falls back to Toast.LENGTH_SHORT.
     */
    protected fun showMessage(message: String?, _duration: Int? = null) {
        val duration = _duration ?: Toast.LENGTH_SHORT
        Toast.makeText(this, message, duration).show()
    }

    fun showView(view: View?, isVisible: Boolean) {
        // Hiding uses GONE, so the view also gives up its layout space; a null view is ignored.
        val visibilityValue = if (isVisible) View.VISIBLE else View.GONE
        view?.visibility = visibilityValue
    }

    protected open fun <T : Activity> navigateTo(activity : Class<T>) {
        val intent = Intent(this, activity)
        startActivity(intent)
    }
}
