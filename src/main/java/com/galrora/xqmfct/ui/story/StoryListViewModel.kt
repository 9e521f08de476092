/*
 * Requests one page of stories for a category from NovSdk and posts the list to stories. A failed
 * request posts an empty list, so observers see the same thing for an error and for an empty page.
 */
package com.galrora.xqmfct.ui.story

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.svkj.basemvvm.base.BaseViewModel

class StoryListViewModel(application: Application) : BaseViewModel(application) {
    val stories = MutableLiveData<List<NovStory>>()
    var pageNumber = 1


    fun loadStories(categoryId: Int) {
        // pageNumber is read at call time and never changed here; 20 is the page size.
        NovSdk.service()?.requestStoryByCategory(categoryId,1,pageNumber,20,object : INovCallback<List<NovStory>>{
            override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                stories.postValue(data)
            }

            @SuppressLint("SetTextI18n")
            override fun onError(error: DJXError) {
                stories.postValue(emptyList<NovStory>())
            }
        })
    }
}
