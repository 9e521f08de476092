/*
 * Pairs a BookListAdapter with a BookActivity and implements BaseQuickAdapter.OnItemClickListener,
 * keeping both references final for handling item clicks.
 */
package app.story.ui;

import com.galrora.xqmfct.adapter.BookListAdapter;
import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter;
import com.galrora.xqmfct.ui.story.BookActivity;

public final class BookListClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final BookListAdapter adapter;
    public final BookActivity activity;

    public BookListClickListener(BookListAdapter bookListAdapter, BookActivity bookActivity) {
        this.adapter = bookListAdapter;
        this.activity = bookActivity;
    }
}
