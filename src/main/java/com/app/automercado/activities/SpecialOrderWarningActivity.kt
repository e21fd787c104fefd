/*
 * Shows the notice that SpecialProductsCallback opens when the special-orders response sets
 * showErrorPlayas. BaseAppCompatActivity takes the layout from getLayoutResourceId and calls the
 * setupView and setupListeners hooks. Both exits leave this screen: the toolbar navigation goes
 * back and the button finishes it.
 */
package com.app.automercado.activities

import android.widget.Button
import android.view.View
import com.app.automercado.R
import com.app.automercado.fragments.CartButtonFragment
import com.app.automercado.utils.BaseAppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

class SpecialOrderWarningActivity : BaseAppCompatActivity() {

    private var topAppBar: MaterialToolbar? = null
    private var backButton: Button? = null
    private var cicleView: View? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_special_order_warning
    }

    override fun setupView() {
        setupCartContainer()
        cicleView = findViewById(R.id.cicleView)
        topAppBar = findViewById(R.id.topAppBar)
        backButton = findViewById(R.id.backButton)
        // Alpha 51 out of 255 draws the circle at about 20% opacity, matching the special-orders
        // screen.
        cicleView?.background?.alpha = 51
    }

    override fun setupListeners() {
        topAppBar?.setNavigationOnClickListener {
            onBackPressed()
        }
        backButton?.setOnClickListener {
            finish()
        }
    }

    private fun setupCartContainer() {
        val fragmentManager = supportFragmentManager
        // The fragment manager restores existing fragments when the activity is recreated, so the
        // tag check stops a second cart button from being added.
        if (fragmentManager.findFragmentByTag("CartButtonFragment") != null) return
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.btnCartContainer,
            CartButtonFragment.newInstance(true),
            "CartButtonFragment"
        )
        fragmentTransaction.commit()
    }

}
