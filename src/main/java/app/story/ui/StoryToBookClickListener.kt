/*
 * Opens BookActivity from the story screen with a scene transition. The title text view is shared
 * under the name story_name. The matching view in the book screen needs that same transition name
 * for the animation to link them.
 */
package app.story.ui

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.StoryFragment

class StoryToBookClickListener(private val storyFragment: StoryFragment) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val intent = Intent(storyFragment.requireActivity(), BookActivity::class.java)
        val options = ActivityOptions.makeSceneTransitionAnimation(
            storyFragment.requireActivity(),
            storyFragment.mViewDataBinding.titleText,
            "story_name"
        )
        // The options bundle is passed along with the intent so the transition is applied when the
        // activity starts.
        ContextCompat.startActivity(storyFragment.requireActivity(), intent, options.toBundle())
    }
}
