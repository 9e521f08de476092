/*
 * Runnable that asks the adapter's load-more listener for more data when run, so the listener must
 * be set before this runs.
 */
package adapter.base.event;

import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter;

public class LoadMoreRunnable implements Runnable {
    public final BaseQuickAdapter adapter;

    public LoadMoreRunnable(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.loadMoreListener.onLoadMoreRequested();
    }
}
