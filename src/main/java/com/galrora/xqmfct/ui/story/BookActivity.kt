/*
 * Shows the user's favourite stories as a two-column grid with an edit mode for selecting and
 * deleting them. BookViewModel fetches pages from NovSdk into LiveData, and separate observer and
 * listener classes get this activity as their argument and act on its adapter and binding. The
 * first onResume loads page 1 once. After that, reloads come through the shared refreshBookshelf
 * LiveData that onRestart sets.
 */
package com.galrora.xqmfct.ui.story

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.R
import com.galrora.xqmfct.adapter.BookListAdapter
import com.galrora.xqmfct.bean.BookBean
import com.galrora.xqmfct.databinding.ActivityBookBinding
import app.ads.AdLoader
import app.story.ui.BookBackClickListener
import app.story.ui.BookDeleteClickListener
import app.story.ui.BookDeleteObserver
import app.story.ui.BookEditClickListener
import app.story.ui.BookErrorObserver
import app.story.ui.BookListClickListener
import app.story.ui.BookListObserver
import app.story.ui.BookLoadMoreListener
import app.story.ui.BookRefreshObserver
import app.story.ui.BookSelectAllListener
import app.common.view.click.singleClick

class BookActivity : MvvmActivity<ActivityBookBinding, BookViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_book

    override fun getBindingVariable(): Int = BR.homeViewModel

    /**
     * Guards onResume so the initial load runs only once per activity instance; later refreshes
     * come through refreshBookshelf instead.
     */
    var dataLoaded = false

    override fun createViewModel(): BookViewModel = provideViewModel(BookViewModel::class.java)


    /**
     * Returns the screen to normal browsing by turning off edit mode on every row and clearing
     * selectedIds, so the next edit session starts with nothing selected. It also hides the bottom
     * bar and restores the action text. Unchecking selectCheckBox here also calls
     * BookSelectAllListener if the box was checked.
     */
    fun exitEditMode() {
        bookListAdapter.editMode = false
        // All rows must rebind, because editMode affects every visible item and not just one
        // position.
        bookListAdapter.notifyDataSetChanged()
        bookListAdapter.setEnableLoadMore(true)
        bookListAdapter.selectedIds.clear()
        mViewDataBinding.selectCheckBox.isChecked = false
        mViewDataBinding.bottomBar.visibility = View.GONE
        mViewDataBinding.actionOneText.text = "编辑"
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bookListAdapter: BookListAdapter

    override fun initListener() {
        mViewModel.stories.observe(this, BookListObserver(this))
        mViewModel.selectAllState.observe(this, BookDeleteObserver(this))
        mViewModel.errorMessage.observe(this, BookErrorObserver(this))

        // refreshBookshelf lives in the companion, so it outlives this activity and keeps its last
        // value. A newly created BookActivity that observes it is handed that value once it is
        // started.
        refreshBookshelf.observe(this, BookRefreshObserver(this))
    }

    override fun initView() {
        mViewDataBinding.backButton.singleClick(BookBackClickListener(this))
        mViewDataBinding.actionOneText.setOnClickListener(BookEditClickListener(this))
        // The load-more listener is tied to bookRecycler so the adapter can detect when the end of
        // the list is reached.
        bookListAdapter = BookListAdapter(this).apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener(BookLoadMoreListener(this@BookActivity), mViewDataBinding.bookRecycler)
            setOnItemClickListener(BookListClickListener(this, this@BookActivity))
        }
        mViewDataBinding.bookRecycler.apply {
            layoutManager = GridLayoutManager(this@BookActivity, 2)
            adapter = bookListAdapter
            setHasFixedSize(true)

        }
        mViewDataBinding.selectCheckBox.setOnCheckedChangeListener(BookSelectAllListener(this))
        mViewDataBinding.actionThreeText.setOnClickListener(BookDeleteClickListener(this))

    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume only; dataLoaded blocks repeat loads when the user comes back
        // from another screen.
        if (!dataLoaded) {
            showInitLoadView(true)
            mViewModel.loadFavorites(true)
            dataLoaded = true
        }
    }

    /**
     * On every return to this screen (from the reader, which may have put a story on the shelf or
     * taken it off, or from any other screen), refreshBookshelf reaches BookRefreshObserver once
     * the screen is started again, and page 1 is loaded anew.
     */
    override fun onRestart() {
        super.onRestart()
        refreshBookshelf.value = true
    }

    override fun showAd() {
        AdLoader.getInstance().loadAd(this, 15, "书架展示插屏", null)
    }

    companion object {
        /**
         * Exposed as a plain static field so Java code can read and set it without going through
         * the companion.
         */
        @JvmField
        var refreshBookshelf: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * Runs once, when the companion is first initialised, and builds a BookBean whose result
         * is thrown away.
         */
        init {
            BookBean()
        }
    }

}
