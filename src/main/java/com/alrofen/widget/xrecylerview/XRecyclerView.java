/*
 * Nothing in this class sets loadState to LOAD_STATE_LOADING. Callers mark a fetch with
 * setLoadState, and the load-more guard only holds if they do so before the next pull. The
 * RecyclerView is made in code and added as a full-size child. getRecyclerView reaches any
 * RecyclerView call that the pass-through methods do not cover.
 */
package com.alrofen.widget.xrecylerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A refreshable list: a SmartRefreshLayout (classic header and footer) around a RecyclerView, to
 * which the adapter, layout manager, decoration and scroll calls are passed on.
 * loadState is LOAD_STATE_LOADING (1) while a page asked for by load-more is being fetched; load-more
 * pulls in that time are not passed on, and finishLoadMore/finishRefresh set it back to
 * LOAD_STATE_IDLE (0).
 */
public class XRecyclerView extends SmartRefreshLayout {

    public static final int LOAD_STATE_IDLE = 0;
    public static final int LOAD_STATE_LOADING = 1;

    private final RecyclerView recyclerView;
    private int loadState = LOAD_STATE_IDLE;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setSmartRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        // A null listener clears it; otherwise the wrapper passes refreshes straight on and drops
        // load-more while a load is marked in progress.
        setOnRefreshLoadMoreListener(listener == null ? null : new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listener.onRefresh(refreshLayout);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A skipped load-more is not queued; only a new pull after the state returns to
                // idle reaches the listener.
                if (loadState != LOAD_STATE_LOADING) {
                    listener.onLoadMore(refreshLayout);
                }
            }
        });
    }

    public void setLoadMoreEnable(boolean enable) {
        setEnableLoadMore(enable);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // Reset even when success is false, so a failed load does not block later load-more pulls;
        // a refresh also clears a pending load mark.
        loadState = LOAD_STATE_IDLE;
        return super.finishRefresh(success);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        loadState = LOAD_STATE_IDLE;
        return super.finishLoadMore(success);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void addItemDecoration(@NonNull RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /**
     * Positions past the end (callers add 2 for a header and footer row) go to the last item.
     */
    public void smoothScrollToPosition(int position) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            // Example: with 10 items, position 12 scrolls to 9; with no adapter or no items
            // nothing happens.
            recyclerView.smoothScrollToPosition(Math.min(position, adapter.getItemCount() - 1));
        }
    }

    public void scrollToPosition(int position) {
        // Unlike smoothScrollToPosition, the position is passed on unclamped.
        recyclerView.scrollToPosition(position);
    }
}
