package com.galrora.xqmfct.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galrora.xqmfct.R;

import java.util.ArrayList;
import java.util.List;

import adapter.base.event.BookItemClickListener;
import adapter.base.event.LoadMoreRetryClickListener;
import adapter.base.event.LoadMoreRunnable;
import adapter.base.loadmore.LoadMoreStatusHelper;

/**
 * A list of items of one layout, bound by convert(), with a load-more footer: when the footer
 * comes into view the listener is asked for the next page; loadMoreComplete, loadMoreEnd and a
 * failed status set what the footer shows. Statuses: 1 ready, 2 loading, 3 failed (a tap on the
 * footer retries), 4 no more pages.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int LOADING_VIEW = 0x00000222;

    public List<T> data;
    public final LoadMoreStatusHelper loadMoreHelper = new LoadMoreStatusHelper();
    public RequestLoadMoreListener loadMoreListener;
    /** False once no further page is to be asked for on its own (end of list, failed page). */
    public boolean loadMoreEnabled = true;
    protected Context context;
    private final int layoutResId;
    private OnItemClickListener itemClick;
    private RecyclerView recyclerView;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
    }

    protected abstract void convert(VH holder, T item);

    /** Replaces the items and makes the footer ready to load the next page. */
    public void setNewData(List<T> list) {
        data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        loadMoreEnabled = true;
        loadMoreHelper.status = 1;
        spanFooter();
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        int before = getLoadMoreViewCount();
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size() + getLoadMoreViewCount() - before);
    }

    /** Shows or hides the footer (and so the loading of further pages). */
    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreHelper.enabled = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(data.size());
        } else if (before == 0 && after == 1) {
            loadMoreHelper.status = 1;
            notifyItemInserted(data.size());
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadMoreHelper.enabled = true;
    }

    /** The page asked for has arrived: the footer is ready to ask for the next one. */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadMoreEnabled = true;
        loadMoreHelper.status = 1;
        notifyItemChanged(data.size());
    }

    /** There is no further page: the footer says so. */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadMoreEnabled = false;
        loadMoreHelper.status = 4;
        notifyItemChanged(data.size());
    }

    public int getLoadMoreViewCount() {
        return loadMoreListener == null || !loadMoreHelper.enabled || data.isEmpty() ? 0 : 1;
    }

    public OnItemClickListener getItemClick() {
        return itemClick;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClick = listener;
    }

    @Override
    public int getItemCount() {
        return data.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position < data.size() ? 0 : LOADING_VIEW;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == LOADING_VIEW) {
            VH footer = (VH) new BaseViewHolder(inflater.inflate(R.layout.layout_load_more, parent, false));
            footer.itemView.setOnClickListener(new LoadMoreRetryClickListener(this));
            return footer;
        }
        VH holder = (VH) new BaseViewHolder(inflater.inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new BookItemClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() != LOADING_VIEW) {
            convert(holder, data.get(position));
            return;
        }
        int status = loadMoreHelper.status;
        loadMoreHelper.setLoadingVisible(holder, status == 1 || status == 2);
        loadMoreHelper.setLoadEndVisible(holder, status == 4);
        loadMoreHelper.setLoadFailedVisible(holder, status == 3);
        if (status == 1) {
            loadMoreHelper.status = 2;
            recyclerView.post(new LoadMoreRunnable(this));
        }
    }

    /** In a grid, the footer takes the whole row. */
    private void spanFooter() {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            grid.setSpanSizeLookup(new FooterSpanSizeLookup(grid));
        }
    }

    private class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;

        FooterSpanSizeLookup(GridLayoutManager grid) {
            this.grid = grid;
        }

        @Override
        public int getSpanSize(int position) {
            return position < data.size() ? 1 : grid.getSpanCount();
        }
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /** The item click of the list; BookItemClickListener hands each item tap to it. */
    public interface OnItemClickListener {
    }
}
