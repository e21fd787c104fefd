/*
 * Lists promotional regulation sections fetched through a view model, using hooks overridden from
 * BaseAppCompatActivity. getLayoutResourceId names the layout. setupView attaches the RecyclerView
 * and starts the fetch, and setupListeners makes the toolbar arrow go back. Results come back
 * through an ApiResponse callback, which replaces the adapter's items.
 */
package com.app.automercado.activities

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.automercado.R
import com.app.automercado.adapters.PromotionalRegulationSectionContainerAdapter
import com.app.automercado.models.ErrorResponse
import com.app.automercado.models.PromotionalRegulationSectionContainer
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.BaseAppCompatActivity
import com.app.automercado.viewmodels.PromotionalRegulationViewModel
import com.google.android.material.appbar.MaterialToolbar

class PromotionalRegulationActivity:BaseAppCompatActivity() {

    private lateinit var viewModel: PromotionalRegulationViewModel

    /**
     * Created with the activity, before any view exists, so setupView can attach it and the
     * callback can fill it whenever data arrives.
     */
    val adapter = PromotionalRegulationSectionContainerAdapter()

    override fun getLayoutResourceId(): Int {
        return R.layout.activity_promotional_regulation
    }

    override fun setupView() {
        // Must be assigned here, before fetchData runs at the end of this method, because
        // fetchData dereferences it.
        viewModel = ViewModelProvider(this)[PromotionalRegulationViewModel::class.java]
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        fetchData()

    }

    override fun setupListeners() {

        findViewById<MaterialToolbar>(R.id.materialToolbar).setNavigationOnClickListener {
            this.onBackPressed()
        }
    }

    fun fetchData() {
        viewModel.getPromotionalRegulations(object : ApiResponse<List<PromotionalRegulationSectionContainer>, ErrorResponse> {
            override fun onSuccess(data: List<PromotionalRegulationSectionContainer>?) {
                // A null payload leaves the current items in place instead of clearing the list.
                data?.let {
                    adapter.items = it
                }
            }

            override fun onError(exception: ErrorResponse) {

            }
        })
    }

}
