/*
 * Forwards the category list from the story SDK to the view model's categories LiveData. postValue
 * accepts a callback on any thread, and an error leaves the categories unchanged.
 */
package app.story.ui

import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.model.NovCategory
import com.galrora.xqmfct.ui.story.StoryViewModel

class StoryCategoryCallback(private val storyViewModel: StoryViewModel) : INovCallback<List<NovCategory>> {
    override fun onSuccess(data: List<NovCategory>, others: DJXOthers?) {
        storyViewModel.categories.postValue(data)
    }

    override fun onError(error: DJXError) {
        // No categories arrive, so the tabs stay as they are.
    }
}
