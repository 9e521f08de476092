package app.story.ui

import app.dialog.TipDialog
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.galrora.xqmfct.ui.story.BookActivity
import com.galrora.xqmfct.ui.story.BookViewModel
import common.util.ToastUtils

/**
 * Takes the confirmed books off the shelf. Once every one is off, selectAllState turns true and
 * BookDeleteObserver reloads the shelf; a book the SDK refuses shows its error.
 */
class FavoriteCancelAction(
    private val bookActivity: BookActivity,
    private val stories: List<NovStory>
) : TipDialog.TipSureListener {
    override fun onSure() {
        var remaining = stories.size
        for (story in stories) {
            NovSdk.service()?.setStoryFlag(story.id, false, object : INovCallback<Boolean> {
                override fun onSuccess(data: Boolean, others: DJXOthers?) {
                    remaining--
                    if (remaining == 0) {
                        (bookActivity.mViewModel as BookViewModel).selectAllState.postValue(true)
                    }
                }

                override fun onError(error: DJXError) {
                    ToastUtils.showToast(bookActivity, error.msg)
                }
            })
        }
    }
}
