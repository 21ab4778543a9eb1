/*
 * Binds seven variables onto a layout made of a root ConstraintLayout, an XRecyclerView and a
 * LoadingStatusView, and records in a bit set which variables changed so each rebind pass updates
 * only the views that depend on them. Every setter except setHandler stores its value, sets one
 * bit in mDirtyFlags, notifies the property id and requests a rebind. executeBindings later copies
 * and clears the bits under the object lock, then applies each view update whose mask overlaps the
 * copy. invalidateAll sets a bit that every mask includes, so the pass after construction applies
 * everything.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrofen.widget.loadingstatus.LoadingStatusCode;

public class FragmentIlikedBindingImpl extends FragmentIlikedBinding {

    /**
     * Both tables are null: this layout has no included layouts, and no view is registered by id
     * for index lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.alrofen.widget.loadingstatus.LoadingStatusView mboundView2;

    public FragmentIlikedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a three-slot array: slot 0 is the root
        // ConstraintLayout, slot 1 the XRecyclerView that the base class stores as rvList, and
        // slot 2 the LoadingStatusView, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIlikedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each view carried into mapBindings; setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it no bound value would reach a view until some
        // setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 0x80 lies in every mask executeBindings tests (0xa4,
                // 0xa0, 0x88, 0x82, 0xd0), so it forces all updates, and it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id, and an unknown id changes nothing and returns
        // false. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((com.alrofen.ui.likes.mineliked.ILikedFragment) variable);
        }
        else if (6 == variableId) {
            setGridSpacingItemDecoration((com.alrofen.widget.GridSpacingItemDecoration) variable);
        }
        else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.alrofen.ui.likes.mineliked.MineAdapter) variable);
        }
        else if (19 == variableId) {
            setOnRefreshLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        }
        else if (5 == variableId) {
            setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.likes.mineliked.ILikedFragment Handler) {
        // Only stores the handler: there is no dirty bit, no property notification and no rebind,
        // since executeBindings reads no handler value.
        this.mHandler = Handler;
    }
    @Override
    public void setGridSpacingItemDecoration(@Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration) {
        this.mGridSpacingItemDecoration = GridSpacingItemDecoration;
        synchronized(this) {
            // Each setter ORs its own bit (here 0x2) under the lock, so several calls made before
            // the next pass accumulate into a single rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.alrofen.ui.likes.mineliked.MineAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
        this.mGridLayoutManager = GridLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running after this point sets its bit
        // again and triggers a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.widget.GridSpacingItemDecoration gridSpacingItemDecoration = mGridSpacingItemDecoration;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.ui.likes.mineliked.MineAdapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
        boolean statusCodeSucceed = false;
        int statusCodeSucceedViewVISIBLEViewGONE = 0;

        // 0xa4 covers errorReload (0x4), statusCode (0x20) and the full-invalidate bit (0x80).
        if ((dirtyFlags & 0xa4L) != 0) {

            // Visibility depends only on statusCode, so 0xa0 leaves out the errorReload bit.
            // Example: after only setStatusCode(Succeed), the copy is 0x20, statusCodeSucceed
            // becomes true and the list gets VISIBLE; any other code, null included, gives GONE.
            if ((dirtyFlags & 0xa0L) != 0) {
                // read statusCode == LoadingStatusCode.Succeed
                    statusCodeSucceed = (statusCode) == (LoadingStatusCode.Succeed);
                if((dirtyFlags & 0xa0L) != 0) {
                    if(statusCodeSucceed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read statusCode == LoadingStatusCode.Succeed ? View.VISIBLE : View.GONE
                    statusCodeSucceedViewVISIBLEViewGONE = statusCodeSucceed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Runs when either the status code or the error reload callback changed, and passes
            // both, so the status view always gets the current pair.
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView2, statusCode, errorReload);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rvList.setVisibility(statusCodeSucceedViewVISIBLEViewGONE);
        }
        // 0x88 is the adapter bit 0x8 or a full invalidate, so a status-only change (0x20) does
        // not reset the adapter.
        if ((dirtyFlags & 0x88L) != 0) {

            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // 0x82 is the decoration bit 0x2 or a full invalidate.
            com.alrofen.base.BindingAdapterKt.bindXRecyclerDecoration(this.rvList, gridSpacingItemDecoration);
        }
        // 0xd0 joins the listener bit 0x10, the layout manager bit 0x40 and 0x80, because one call
        // takes both values; a change to either re-applies both.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The plain refresh listener argument is always null here, and the final flag is
            // always false.
            com.alrofen.base.BindingAdapterKt.bindSmartRefreshListener(this.rvList, (com.scwang.smart.refresh.layout.listener.OnRefreshListener) null, onRefreshLoadMoreListener, gridLayoutManager, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): gridSpacingItemDecoration
        flag 2 (0x4L): errorReload
        flag 3 (0x8L): adapter
        flag 4 (0x10L): onRefreshLoadMoreListener
        flag 5 (0x20L): statusCode
        flag 6 (0x40L): gridLayoutManager
        flag 7 (0x80L): null
        flag 8 (0x100L): statusCode == LoadingStatusCode.Succeed ? View.VISIBLE : View.GONE
        flag 9 (0x200L): statusCode == LoadingStatusCode.Succeed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
