/*
 * Concrete binding for activity_blocked_by_me that keeps the status view and the list in step with
 * the load state. The setters for statusCodeBlock and errorReload set a dirty bit, notify property
 * observers and request a rebind; the other five setters only store their value. executeBindings
 * takes and clears the dirty mask under the lock, then uses it to choose which views to update.
 * The status view gets both variables through BindingAdapterKt.bindRequestStatus, and the list is
 * shown only when the status is LoadingStatusCode.Succeed.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.BR;
import com.alrofen.R;

public class ActivityBlockedByMeBindingImpl extends ActivityBlockedByMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title is found by id; the root and the other two slots are not listed in this
        // table.
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.alrofen.widget.loadingstatus.LoadingStatusView mboundView2;

    public ActivityBlockedByMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: the root at 0, the list at 1, the status view at 2 and title at
        // 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedByMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvListBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Both masks in executeBindings include it, so a
                // full invalidation refreshes the status view and the list visibility.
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
        boolean variableSet = true;
        // Any other id falls through to false. Each known id casts the value to its type, so an
        // object of the wrong type throws ClassCastException here.
        if (BR.statusCodeBlock == variableId) {
            setStatusCodeBlock((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.alrofen.ui.myprofile.activity.BlockedByMeActivity) variable);
        }
        else if (BR.gridSpacingItemDecoration == variableId) {
            setGridSpacingItemDecoration((com.alrofen.widget.GridSpacingItemDecoration) variable);
        }
        else if (BR.errorReload == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.alrofen.ui.hi.adapter.NearByAdapter) variable);
        }
        else if (BR.onRefreshLoadMoreListener == variableId) {
            setOnRefreshLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (BR.gridLayoutManager == variableId) {
            setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusCodeBlock(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCodeBlock) {
        this.mStatusCodeBlock = StatusCodeBlock;
        synchronized(this) {
            // Bit 0x1 marks a status change; it is in both masks 0x89 and 0x81, so the next pass
            // updates the status view and the list.
            mDirtyFlags |= 0x1L;
        }
        // Notifying first lets observers of this binding see the change; requestRebind then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.statusCodeBlock);
        super.requestRebind();
    }
    /**
     * Stored without a dirty bit or a rebind, like the other setters below that only assign;
     * executeBindings never reads these values.
     */
    public void setHandler(@Nullable com.alrofen.ui.myprofile.activity.BlockedByMeActivity Handler) {
        this.mHandler = Handler;
    }
    public void setGridSpacingItemDecoration(@Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration) {
        this.mGridSpacingItemDecoration = GridSpacingItemDecoration;
    }
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            // Bit 0x8 is in mask 0x89 but not in 0x81, so a new errorReload refreshes only the
            // status view and leaves the list visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.errorReload);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.alrofen.ui.hi.adapter.NearByAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setOnRefreshLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
    }
    public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
        this.mGridLayoutManager = GridLayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so bits set by a setter during this
            // pass survive for the next rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCodeBlock = mStatusCodeBlock;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        int statusCodeBlockSucceedViewVISIBLEViewGONE = 0;
        boolean statusCodeBlockEqualsSucceed = false;

        // 0x89 = 0x80 | 0x8 | 0x1. Example: after only setErrorReload the mask is 0x8; 0x8 & 0x89
        // = 0x8, so this block and bindRequestStatus run, while 0x8 & 0x81 = 0 skips
        // setVisibility.
        if ((dirtyFlags & 0x89L) != 0) {



                    // read statusCodeBlock == LoadingStatusCode.Succeed
                    statusCodeBlockEqualsSucceed = (statusCodeBlock) == (com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed);
                if((dirtyFlags & 0x81L) != 0) {
                    if(statusCodeBlockEqualsSucceed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read statusCodeBlock == LoadingStatusCode.Succeed ? View.VISIBLE : View.GONE
                    statusCodeBlockSucceedViewVISIBLEViewGONE = ((statusCodeBlockEqualsSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Receives both the status and the reload callback, and either may be null.
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView2, statusCodeBlock, errorReload);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Reference equality with Succeed decides visibility, so a null or any other status
            // hides the list with GONE, not INVISIBLE.
            this.rvListBlock.setVisibility(statusCodeBlockSucceedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusCodeBlock
        flag 3 (0x8L): errorReload
        flag 7 (0x80L): null
        flag 8 (0x100L): statusCodeBlock == LoadingStatusCode.Succeed ? View.VISIBLE : View.GONE
        flag 9 (0x200L): statusCodeBlock == LoadingStatusCode.Succeed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
