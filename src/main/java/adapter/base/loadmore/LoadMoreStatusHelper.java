package adapter.base.loadmore;

import com.galrora.xqmfct.R;
import com.galrora.xqmfct.base.recyclerviewbase.BaseViewHolder;

public final class LoadMoreStatusHelper {
    /**
     * current load more status
     */
    public int status = 1;
    /**
     * Starts disabled, with status 1.
     */
    public boolean enabled = false;

    /**
     * shows or hides the loading view
     */
    public final void setLoadingVisible(BaseViewHolder holder, boolean visible) {
        // Each setter toggles one fixed view id on the given holder, so the holder's layout must
        // contain that id.
        holder.setVisible(R.id.load_more_loading_view, visible);
    }

    /**
     * shows or hides the load end view
     */
    public final void setLoadEndVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.load_more_load_end_view, visible);
    }

    /**
     * shows or hides the load failed view
     */
    public final void setLoadFailedVisible(BaseViewHolder holder, boolean visible) {
        holder.setVisible(R.id.load_more_load_fail_view, visible);
    }
}
