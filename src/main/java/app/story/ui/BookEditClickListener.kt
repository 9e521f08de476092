/*
 * Switches edit mode on the book screen, using the action label's text as the state. When the
 * label reads 编辑, edit mode is turned on. Any other text calls exitEditMode.
 */
package app.story.ui

import android.view.View
import com.galrora.xqmfct.ui.story.BookActivity

class BookEditClickListener(private val bookActivity: BookActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if ("编辑" == bookActivity.mViewDataBinding.actionOneText.text.toString()) {
            val adapter = bookActivity.bookListAdapter
            adapter.editMode = true
            adapter.notifyDataSetChanged()
            // Load-more stays off while editing. The select-all box starts unchecked each time the
            // bottom bar appears.
            adapter.setEnableLoadMore(false)
            bookActivity.mViewDataBinding.bottomBar.visibility = View.VISIBLE
            bookActivity.mViewDataBinding.actionOneText.text = "完成"
            bookActivity.mViewDataBinding.selectCheckBox.isChecked = false
        } else {
            bookActivity.exitEditMode()
        }
    }
}
