/*
 * Hosts a navigation graph whose start destination is changed to planAFragment. Its toolbar title
 * follows appBarTitle from the shared view model, and the toolbar's navigation button goes back.
 */
package com.app.automercado.ui.activities.ui.theme

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.app.automercado.R
import com.app.automercado.ui.base.SharedViewModel
import com.app.automercado.utils.BaseAppCompatActivity
import com.google.android.material.appbar.MaterialToolbar

class PlanATempActivity : BaseAppCompatActivity() {
    var materialToolbar: MaterialToolbar? = null
    private var TAG: String = PlanATempActivity::class.java.simpleName

    private var sharedViewModel: SharedViewModel? = null

    var navController: NavController? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_plan_a_temp
    }

    override fun setupView() {
        // Scoped to this activity, so the same instance survives configuration changes.
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]

        materialToolbar = findViewById(R.id.materialToolbar)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The graph is inflated by hand so that its start destination can be changed before
        // setGraph installs it.
        val navGraph = navController?.navInflater?.inflate(R.navigation.nav_graph)
        navGraph?.setStartDestination(R.id.planAFragment)

        if (navGraph != null) {
            navController?.setGraph(navGraph, null)
        }
    }

    override fun setupListeners() {
        // Depends on setupView having created sharedViewModel first. If it has not, the safe call
        // adds no observer.
        sharedViewModel?.appBarTitle?.observe(this) { materialToolbar?.title = it }

        materialToolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
    }
}
