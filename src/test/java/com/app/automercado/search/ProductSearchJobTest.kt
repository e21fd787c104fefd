package com.app.automercado.search

import android.app.Application
import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.core.app.ApplicationProvider
import com.algolia.instantsearch.android.paging3.Paginator
import com.algolia.instantsearch.android.paging3.flow
import com.app.automercado.constants.AlgoliaConstants
import com.app.automercado.models.Product2
import com.app.automercado.models.ProductSearchDetail
import com.app.automercado.models.ProductSearchFilter
import com.app.automercado.ui.fragments.search.ProductSearchDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.search.SearchServer

/**
 * The search job (legacy search results screen): ProductSearchDetailViewModel with the SEARCH
 * repository, its HitsSearcher and Paginator, against the search stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSearchJobTest {
    private lateinit var server: SearchServer
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun startSearchService() {
        server = SearchServer.start(0)
        AlgoliaConstants.SEARCH_URL = server.url()
    }

    @After
    fun stopSearchService() {
        scope.cancel()
        server.stop()
    }

    @Test
    fun queryFilterAndNextPage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val detail = ProductSearchDetail.fromProductSearchDetailType(app, ProductSearchDetail.ProductSearchDetailType.SEARCH)
        val viewModel = ProductSearchDetailViewModel(app, detail)

        // The whole catalogue of one store, ten a page: scrolling to the end loads the next page.
        viewModel.getProductPaginator("S01")
        var list = show(viewModel.paginator.value!!)
        waitUntil { list.itemCount >= 10 }
        assertEquals(40, viewModel.productSearcher!!.response.value!!.nbHits)
        val shown = list.itemCount
        list.getItem(shown - 1)
        waitUntil { list.itemCount > shown }
        assertEquals(shown + 10, list.itemCount)

        // A query, then a brand filter on it.
        detail.repository!!.searchQuery = "aceite"
        viewModel.getProductPaginator("S01")
        list = show(viewModel.paginator.value!!)
        waitUntil { list.itemCount == 2 }
        assertEquals(setOf("Aceite de girasol", "Aceite de oliva extra virgen"), list.snapshot().items.map { it.name }.toSet())

        detail.repository!!.brandSearchFilters = listOf(ProductSearchFilter(name = "Olivar", selected = true))
        viewModel.getProductPaginator("S01")
        list = show(viewModel.paginator.value!!)
        waitUntil { list.itemCount == 1 }
        assertEquals("Aceite de oliva extra virgen", list.getItem(0)!!.name)
        assertTrue(viewModel.productSearcher!!.response.value!!.facets.isNotEmpty())
    }

    /** A list as the results view shows it: the paginator's pages handed to a paging differ. */
    private fun show(paginator: Paginator<Product2>): AsyncPagingDataDiffer<Product2> {
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<Product2>() {
                override fun areItemsTheSame(oldItem: Product2, newItem: Product2) = oldItem.id == newItem.id
                override fun areContentsTheSame(oldItem: Product2, newItem: Product2) = oldItem.id == newItem.id
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
        )
        scope.launch { paginator.flow.collectLatest { differ.submitData(it) } }
        return differ
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
