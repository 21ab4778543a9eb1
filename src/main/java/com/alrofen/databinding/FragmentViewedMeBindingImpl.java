/*
 * Pushes the seven variables of fragment_viewed_me into its views. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock, announces the change by variable id and
 * requests a rebind. executeBindings later snapshots and clears the flags, then updates only the
 * views whose input bits are set. Bit 0x80, set by invalidateAll, lies in every mask, so a full
 * pass rewrites all views. Clicks on btUpdate reach the handler's see method through a reusable
 * OnClickListenerImpl. Status, decoration and refresh wiring go through static helpers in
 * BindingAdapterKt.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentViewedMeBindingImpl extends FragmentViewedMeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading status view from mapped index 2. It receives the status code and the error-reload
     * callback.
     */
    @NonNull
    private final com.alrofen.widget.loadingstatus.LoadingStatusView mboundView2;
    @Nullable
    private OnClickListenerImpl mHandlerSeeAndroidViewViewOnClickListener;

    public FragmentViewedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root at 0, rvList at 1, the status view at 2 and btUpdate at 3.
        // These indexes match the ones the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentViewedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[1]
            );
        this.btUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask executeBindings tests; for example, 0x81 & 0x80 and
                // 0xd0 & 0x80 are both non-zero. So the next pass rewrites every view.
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
        if (7 == variableId) {
            setHandler((com.alrofen.ui.likes.viewedme.ViewedMeFragment) variable);
        }
        else if (6 == variableId) {
            setGridSpacingItemDecoration((com.alrofen.widget.GridSpacingItemDecoration) variable);
        }
        else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.alrofen.ui.likes.likedme.LikedMeAdapter) variable);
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
    public void setHandler(@Nullable com.alrofen.ui.likes.viewedme.ViewedMeFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 feeds only the btUpdate click listener, through mask 0x81.
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear of the change under id 7. Bits from several setters
        // accumulate until the next executeBindings pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGridSpacingItemDecoration(@Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration) {
        this.mGridSpacingItemDecoration = GridSpacingItemDecoration;
        synchronized(this) {
            // Bit 0x2 is read only by the decoration helper, under mask 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xa4. So a new error-reload callback re-runs bindRequestStatus
            // with the current status code.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.alrofen.ui.likes.likedme.LikedMeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 drives only rvList.setAdapter, under mask 0x88.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized(this) {
            // 0x10 and 0x40 share mask 0xd0. Setting either the listener or the layout manager
            // re-applies bindSmartRefreshListener with both current values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            // Bit 0x20 lies in both 0xa4 and 0xa0. A status change therefore updates the status
            // view and rvList's visibility.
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
        // No observable fields are registered (the local field count is 0), so every field change
        // reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so all views updated in this pass see the same
        // snapshot.
        com.alrofen.ui.likes.viewedme.ViewedMeFragment Handler = mHandler;
        int rvListVisibility = 0;
        com.alrofen.widget.GridSpacingItemDecoration gridSpacingItemDecoration = mGridSpacingItemDecoration;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.ui.likes.likedme.LikedMeAdapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode = mStatusCode;
        OnClickListenerImpl handlerSeeListener = null;
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
        boolean statusCodeSucceed = false;

        // Example: after only setHandler(h), dirtyFlags is 0x1. Then 0x1 & 0x81 is non-zero and
        // this block runs, while the 0xa4, 0xa0, 0x88, 0x82 and 0xd0 blocks are skipped.
        if ((dirtyFlags & 0x81L) != 0) {
            if (Handler != null) {
                // one reusable stub forwards clicks to Handler.see
                if (mHandlerSeeAndroidViewViewOnClickListener == null) {
                    mHandlerSeeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // With a null handler this line is skipped, handlerSeeListener stays null, and the
                // button's listener is cleared below.
                handlerSeeListener = mHandlerSeeAndroidViewViewOnClickListener.setValue(Handler);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // When only bit 0x4 is set, the visibility is not computed. The 0xa0 guard below then
            // also stops rvListVisibility from being applied.
            if ((dirtyFlags & 0xa0L) != 0) {
                // A null StatusCode compares unequal to Succeed, so in that case the list is
                // hidden.
                statusCodeSucceed = StatusCode == com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed;
                if (statusCodeSucceed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // the list is shown only after loading succeeded
                rvListVisibility = statusCodeSucceed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Passing null removes any listener installed by an earlier pass.
            this.btUpdate.setOnClickListener(handlerSeeListener);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // Runs for a change to the status code, the error-reload callback or a full pass.
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView2, StatusCode, errorReload);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Example: a StatusCode of Succeed gives VISIBLE; any other value, or null, gives
            // GONE.
            this.rvList.setVisibility(rvListVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.alrofen.base.BindingAdapterKt.bindXRecyclerDecoration(this.rvList, gridSpacingItemDecoration);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The plain refresh listener argument is always null and the final flag always false.
            // Only the load-more listener and the layout manager vary.
            com.alrofen.base.BindingAdapterKt.bindSmartRefreshListener(this.rvList, (com.scwang.smart.refresh.layout.listener.OnRefreshListener) null, onRefreshLoadMoreListener, gridLayoutManager, false);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler between passes; each setValue call replaces it.
         */
        private com.alrofen.ui.likes.viewedme.ViewedMeFragment value;
        public OnClickListenerImpl setValue(com.alrofen.ui.likes.viewedme.ViewedMeFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller install the result directly as the
            // click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the handler's see method.
            this.value.see(view);
        }
    }

    /**
     * Becomes all ones once field initialisers run, and the constructor's invalidateAll narrows it
     * to 0x80. Each setter ORs in its own bit, and executeBindings resets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handler
        flag 1 (0x2L): gridSpacingItemDecoration
        flag 2 (0x4L): errorReload
        flag 3 (0x8L): adapter
        flag 4 (0x10L): onRefreshLoadMoreListener
        flag 5 (0x20L): StatusCode
        flag 6 (0x40L): gridLayoutManager
        flag 7 (0x80L): null
        flag 8 (0x100L): StatusCode == Succeed ? View.VISIBLE : View.GONE
        flag 9 (0x200L): StatusCode == Succeed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
