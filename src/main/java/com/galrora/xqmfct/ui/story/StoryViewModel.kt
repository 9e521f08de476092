/*
 * Holds the category list that StoryFragment's callback fills and its observer reads; it has no
 * loading logic.
 */
package com.galrora.xqmfct.ui.story

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.nov.api.model.NovCategory
import com.svkj.basemvvm.base.BaseViewModel

class StoryViewModel(application: Application) : BaseViewModel(application) {
    val categories = MutableLiveData<List<NovCategory>>()
}
