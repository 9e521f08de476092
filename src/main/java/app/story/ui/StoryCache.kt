package app.story.ui

import com.bytedance.sdk.nov.api.model.NovStory

/**
 * Keeps the last page of stories a story list received.
 */
object StoryCache {
    var stories: List<NovStory> = emptyList()
        private set

    @JvmStatic
    fun cacheStories(list: List<NovStory>) {
        stories = list
    }
}
