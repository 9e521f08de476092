/*
 * Turns caller requests for story lists, categories and a story flag into calls on CategoryApi,
 * StoryApi or StoryRequest, each handed a fresh adapter callback. The adapters convert the
 * ApiResponse through StoryConverter or CategoryConverter and pass the result, with a DJXOthers,
 * to the caller's INovCallback; API failures go to onError unchanged. Search, category and id-list
 * queries check their arguments first and report an NovErrorCode error without sending any
 * request. With a null caller callback, results and errors are dropped.
 */
package com.bytedance.sdk.djx.proguard2.nov

import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.net.api.IApiCallback
import com.bytedance.sdk.djx.proguard2.error.NovErrorCode
import com.bytedance.sdk.djx.proguard2.api.CategoryApi
import com.bytedance.sdk.djx.proguard2.api.StoryApi
import com.bytedance.sdk.djx.proguard2.api.StoryRequest
import com.bytedance.sdk.djx.proguard2.api.StoryRequest.StoryRequestParams
import com.bytedance.sdk.djx.proguard2.net.ApiResponse
import com.bytedance.sdk.djx.proguard2.converter.CategoryConverter
import com.bytedance.sdk.djx.proguard2.converter.StoryConverter
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovStory

object StoryRepository {

    /**
     * Categories come back through CategoryCallback; there are no arguments to check, so the
     * request is always sent.
     */
    fun fetchCategories(callback: INovCallback<List<NovCategory>>?) {
        CategoryApi.requestCategories(CategoryCallback(callback))
    }

    /**
     * Goes to StoryApi.requestStoryPage rather than StoryRequest, with no argument check;
     * StoryPageCallback shapes the result.
     */
    fun fetchStoryPage(page: Int, pageSize: Int, callback: INovCallback<List<NovStory>>?) {
        StoryApi.requestStoryPage(page, pageSize, StoryPageCallback(callback))
    }

    /**
     * Searches stories by text. A null or empty query is rejected before any request, while any
     * other text, even one made only of spaces, is sent. exactMatch picks which field of
     * StoryRequestParams carries the query.
     */
    fun searchStories(
        query: String?,
        exactMatch: Boolean,
        page: Int,
        pageSize: Int,
        callback: INovCallback<List<NovStory>>?
    ) {
        if (query.isNullOrEmpty()) {
            callback?.onError(
                DJXError.build(
                    NovErrorCode.SEARCH_QUERY_EMPTY.code,
                    NovErrorCode.SEARCH_QUERY_EMPTY.msg
                )
            )
            // Returning here keeps the request from being sent after the error has been reported.
            return
        }
        val params = StoryRequestParams()
        if (exactMatch) {
            params.setExactQuery(query)
        } else {
            params.setQuery(query)
        }
        params.setPage(page)
        params.setPageSize(pageSize)
        StoryRequest.request(params, StorySearchCallback(callback))
    }

    /**
     * Lists stories in one category. categoryId must be present and positive: null, 0 or -3 yield
     * QEQ_STORY_PARAMS through onError, while 7 is sent along with status, page and pageSize
     * unchanged.
     */
    fun fetchStoriesByCategory(
        categoryId: Int?,
        status: Int,
        page: Int,
        pageSize: Int,
        callback: INovCallback<List<NovStory>>?
    ) {
        if (categoryId == null || categoryId <= 0) {
            callback?.onError(
                DJXError.build(
                    NovErrorCode.QEQ_STORY_PARAMS.code,
                    NovErrorCode.QEQ_STORY_PARAMS.msg
                )
            )
            return
        }
        val params = StoryRequestParams()
        params.setCategoryId(categoryId)
        params.setPage(page)
        params.setStatus(status)
        params.setPageSize(pageSize)
        StoryRequest.request(params, StoryIdCallback(callback))
    }

    /**
     * Fetches stories by id. A null or empty id list is rejected with QEQ_STORY_PARAMS2 before any
     * request.
     */
    fun fetchStoriesByIdList(
        ids: List<Int>?,
        page: Int,
        pageSize: Int,
        callback: INovCallback<List<NovStory>>?
    ) {
        if (ids.isNullOrEmpty()) {
            callback?.onError(
                DJXError.build(
                    NovErrorCode.QEQ_STORY_PARAMS2.code,
                    NovErrorCode.QEQ_STORY_PARAMS2.msg
                )
            )
            return
        }
        val params = StoryRequestParams()
        // Ids travel as strings in the same order, e.g. [12, 7] becomes ["12", "7"]; duplicates
        // are not removed.
        params.setStoryIds(ids.map { it.toString() })
        params.setPage(page)
        params.setPageSize(pageSize)
        // Status is fixed at 0 here, unlike the category and filter queries, where the caller
        // chooses it.
        params.setStatus(0)
        StoryRequest.request(params, StoryIdListCallback(callback))
    }

    /**
     * Filters only by status, with no argument check. The parameter order is status, pageSize,
     * page, which differs from the other fetch methods, so positional calls must follow it.
     */
    fun fetchStoriesFiltered(
        status: Int,
        pageSize: Int,
        page: Int,
        callback: INovCallback<List<NovStory>>?
    ) {
        val params = StoryRequestParams()
        params.setPage(page)
        params.setPageSize(pageSize)
        params.setStatus(status)
        StoryRequest.request(params, StoryFilterCallback(callback))
    }

    fun fetchStories(page: Int, pageSize: Int, callback: INovCallback<List<NovStory>>?) {
        StoryApi.requestStories(page, pageSize, StoryListCallback(callback))
    }

    /**
     * The numeric id is sent as its decimal string, e.g. 42 as "42"; the outcome arrives as a
     * Boolean through StoryFlagCallback.
     */
    fun setStoryFlag(storyId: Int, flag: Boolean, callback: INovCallback<Boolean>?) {
        StoryApi.setStoryFlag(storyId.toString(), flag, StoryFlagCallback(callback))
    }

    /**
     * Adapter for fetchStories. StoryPageCallback, StoryIdCallback, StoryIdListCallback,
     * StoryFilterCallback and StorySearchCallback repeat its body line for line.
     */
    class StoryListCallback(
        private val callback: INovCallback<List<NovStory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            val others = DJXOthers().apply {
                // hasMore is taken from the response; with a null response it defaults to true, so
                // the caller gets an empty list but is told more pages may exist.
                hasMore = resp?.hasMore() ?: true
            }
            // Null data becomes an empty ArrayList. Non-null data is cast with as, not as?, so it
            // must be a List, which is then passed to StoryConverter.toStories.
            callback?.onSuccess(
                (resp?.data as List<*>?)?.let { StoryConverter.toStories(it as MutableList<*>) } ?: ArrayList(),
                others
            )
        }

        /**
         * The response body that comes with a failure is not used; only the DJXError reaches the
         * caller.
         */
        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for fetchStoryPage, identical in behaviour to StoryListCallback.
     */
    class StoryPageCallback(
        private val callback: INovCallback<List<NovStory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            val others = DJXOthers().apply {
                hasMore = resp?.hasMore() ?: true
            }
            callback?.onSuccess(
                (resp?.data as List<*>?)?.let { StoryConverter.toStories(it as MutableList<*>) } ?: ArrayList(),
                others
            )
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for fetchStoriesByCategory, with the same conversion and hasMore default as
     * StoryListCallback.
     */
    class StoryIdCallback(
        private val callback: INovCallback<List<NovStory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            val others = DJXOthers().apply {
                hasMore = resp?.hasMore() ?: true
            }
            callback?.onSuccess(
                (resp?.data as List<*>?)?.let { StoryConverter.toStories(it as MutableList<*>) } ?: ArrayList(),
                others
            )
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for fetchStoriesByIdList; converts and reports exactly as StoryListCallback does.
     */
    class StoryIdListCallback(
        private val callback: INovCallback<List<NovStory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            val others = DJXOthers().apply {
                hasMore = resp?.hasMore() ?: true
            }
            callback?.onSuccess(
                (resp?.data as List<*>?)?.let { StoryConverter.toStories(it as MutableList<*>) } ?: ArrayList(),
                others
            )
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for fetchStoriesFiltered, matching StoryListCallback.
     */
    class StoryFilterCallback(
        private val callback: INovCallback<List<NovStory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            val others = DJXOthers().apply {
                hasMore = resp?.hasMore() ?: true
            }
            callback?.onSuccess(
                (resp?.data as List<*>?)?.let { StoryConverter.toStories(it as MutableList<*>) } ?: ArrayList(),
                others
            )
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for searchStories; both exact and non-exact searches come back through it.
     */
    class StorySearchCallback(
        private val callback: INovCallback<List<NovStory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            val others = DJXOthers().apply {
                hasMore = resp?.hasMore() ?: true
            }
            callback?.onSuccess(
                (resp?.data as List<*>?)?.let { StoryConverter.toStories(it as MutableList<*>) } ?: ArrayList(),
                others
            )
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for fetchCategories. Unlike the story adapters, it passes an empty DJXOthers and
     * takes no hasMore from the response.
     */
    class CategoryCallback(
        private val callback: INovCallback<List<NovCategory>>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            // Using as? here means data that is null or not a List gives an empty list instead of
            // an exception.
            callback?.onSuccess(
                (resp?.data as? List<*>)?.let { CategoryConverter.toCategories(it as MutableList<*>) } ?: ArrayList(),
                DJXOthers()
            )
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }

    /**
     * Adapter for setStoryFlag, reducing the response to a single Boolean.
     */
    class StoryFlagCallback(
        private val callback: INovCallback<Boolean>?
    ) : IApiCallback<ApiResponse> {

        override fun onApiSuccess(data: ApiResponse?) {
            handleResponse(data)
        }

        override fun onApiFailure(error: DJXError, data: ApiResponse?) {
            handleError(error, data)
        }

        private fun handleResponse(resp: ApiResponse?) {
            // Only a data value that is the Boolean true reports true. A null response, null data
            // or non-Boolean data reports false, still through onSuccess, so onError is reached
            // only on an API failure.
            val success = (resp?.data as? Boolean) ?: false
            callback?.onSuccess(success, DJXOthers())
        }

        private fun handleError(error: DJXError, data: ApiResponse?) {
            callback?.onError(error)
        }
    }
}
