/*
 * Long-click handler that does nothing but report every long press as handled; the adapter and
 * holder it is given are only kept in fields.
 */
package adapter.base.event;

import android.view.View;

import com.galrora.xqmfct.base.recyclerviewbase.BaseQuickAdapter;
import com.galrora.xqmfct.base.recyclerviewbase.BaseViewHolder;

/**
 * 空操作监听
 */
public class NoOpLongClickListener implements View.OnLongClickListener {
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;

    /**
     * @param adapter 适配器
     * @param holder  绑定view
     */
    public NoOpLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true tells the Android view system that the long press was consumed, so no
        // further handling follows it on this view.
        return true;
    }
}
