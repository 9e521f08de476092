/*
 * Forwards a view click to the adapter's onStoryClick with the story given at construction. It
 * does nothing while that callback is null.
 */
package app.ui.adapter.click

import android.view.View
import com.bytedance.sdk.nov.api.model.NovStory
import com.galrora.xqmfct.adapter.StoryAdapter

class StoryClickListener(
    private val adapter: StoryAdapter,
    private val story: NovStory
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onStoryClick?.invoke(story)
    }
}
