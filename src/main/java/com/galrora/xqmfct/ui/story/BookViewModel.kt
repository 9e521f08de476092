/*
 * Loads the user's favourite stories from NovSdk one page at a time and publishes the result, a
 * loading flag and any error text through LiveData. The SDK callback uses postValue, so it can
 * deliver from any thread.
 */
package com.galrora.xqmfct.ui.story

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.svkj.basemvvm.base.BaseViewModel

class BookViewModel(application: Application) : BaseViewModel(application) {
    val stories = MutableLiveData<List<NovStory>>()
    val selectAllState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Set back to 1 by a refresh; nothing in this class advances it, so every non-refresh call
     * requests whatever page it currently holds.
     */
    var pageIndex = 1
    val pageSize = 20

    fun loadFavorites(refresh: Boolean) {
        if (refresh) pageIndex = 1
        loading.postValue(true)
        // When NovSdk.service() returns null, no request is made and loading stays true.
        NovSdk.service()?.getStoryFavorite(pageIndex, pageSize, object : INovCallback<List<NovStory>> {
            override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                loading.postValue(false)
                stories.postValue(data)
            }

            override fun onError(error: DJXError) {
                loading.postValue(false)
                // The message may be null, which is why errorMessage is nullable.
                errorMessage.postValue(error.msg)
            }
        })
    }
}
