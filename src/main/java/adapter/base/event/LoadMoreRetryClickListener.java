/*
 * Click handler for the load-more retry view: when the adapter's load-more status is 3 it sets it
 * back to 1 and redraws the footer row, otherwise a click does nothing.
 */
package adapter.base.event;

import android.view.View;

import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter;

/**
 * 重试加载事件监听
 */
public class LoadMoreRetryClickListener implements View.OnClickListener {
    public final BaseQuickAdapter adapter;

    /**
     * @param adapter 适配器
     */
    public LoadMoreRetryClickListener(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.loadMoreHelper.status == 3) {
            adapter.loadMoreHelper.status = 1;
            // The footer row comes right after the data rows, so its position is data.size(); for
            // example, with 10 items the footer is at position 10.
            adapter.notifyItemChanged(adapter.data.size());
        }
    }
}
