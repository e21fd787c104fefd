/*
 * Stand-in for instantsearch-android-paging3 3.x (not served here): pages a HitsSearcher's results
 * through androidx.paging. Page N of the list is page N of the search, pageSize hits each; each hit
 * is turned into an item by the transformer. invalidate() starts the list again from page 0.
 */
package com.algolia.instantsearch.android.paging3

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData as pagerLiveData
import com.algolia.instantsearch.searcher.hits.HitsSearcher
import com.algolia.search.model.response.ResponseSearch
import kotlinx.coroutines.flow.Flow

class Paginator<T : Any>(
    val searcher: HitsSearcher,
    val pagingConfig: PagingConfig = PagingConfig(pageSize = 10),
    val transformer: (ResponseSearch.Hit) -> T,
) {
    private var source: PagingSource<Int, T>? = null

    val pager: Pager<Int, T> = Pager(pagingConfig) {
        SearcherPagingSource().also { source = it }
    }

    fun invalidate() {
        source?.invalidate()
    }

    private inner class SearcherPagingSource : PagingSource<Int, T>() {
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val page = params.key ?: 0
            return try {
                searcher.query.page = page
                searcher.query.hitsPerPage = pagingConfig.pageSize
                val response = searcher.search()
                LoadResult.Page(
                    data = response.hits.map(transformer),
                    prevKey = if (page > 0) page - 1 else null,
                    nextKey = if (page + 1 < (response.nbPagesOrNull ?: 0)) page + 1 else null,
                )
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }

        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
    }
}

val <T : Any> Paginator<T>.flow: Flow<PagingData<T>>
    get() = pager.flow

val <T : Any> Paginator<T>.liveData: LiveData<PagingData<T>>
    get() = pager.pagerLiveData
