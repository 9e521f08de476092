package app.story.ui

import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.galrora.xqmfct.ui.story.StoryListFragment

/**
 * Opens the tapped story of a category list in the SDK's reader.
 */
class StoryItemClickListener(private val listFragment: StoryListFragment) : (NovStory) -> Unit {
    override fun invoke(story: NovStory) {
        // Nothing opens if the SDK factory is null.
        NovSdk.factory()?.openReader(NovWidgetReaderParams(story, NovReaderConfig()))
    }
}
