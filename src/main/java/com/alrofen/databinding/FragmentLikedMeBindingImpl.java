/*
 * Keeps the liked-me layout's views in step with seven bound variables. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The handler
 * becomes the click listener of btUpdate. The status code and error reload drive the status view
 * and whether rvList is shown. The adapter, spacing decoration, refresh listener and grid manager
 * are applied to rvList. The constructor calls invalidateAll, so the first pass applies every
 * value, including nulls.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLikedMeBindingImpl extends FragmentLikedMeBinding  {

    /**
     * Both tables are null: there are no included layouts, and no view is looked up by id alone,
     * so all four views come from the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
    /**
     * Created on the first pass that has a non-null handler, then reused on later passes with only
     * its target replaced.
     */
    private OnClickListenerImpl mHandlerSeeAndroidViewViewOnClickListener;

    public FragmentLikedMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the bindings array: index 0 is the root ConstraintLayout, 1 is rvList, 2 is
        // the status view and 3 is btUpdate, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLikedMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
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
        // Without this call no dirty bit would be set after construction and the views would keep
        // their layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 is part of every mask that executeBindings tests,
                // so this one bit already forces every view update.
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
        // Ids match the notifyPropertyChanged numbers in the setters. An unknown id returns false
        // and changes nothing. A value of the wrong type makes the cast throw ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.likes.likedme.LikedMeFragment) variable);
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
    public void setHandler(@Nullable com.alrofen.ui.likes.likedme.LikedMeFragment Handler) {
        // Every setter follows the same order: store the value, mark its bit under the lock,
        // notify observers of the property id, then ask for a rebind, so the views change on the
        // next binding pass rather than inside the setter.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setGridSpacingItemDecoration(@Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration) {
        this.mGridSpacingItemDecoration = GridSpacingItemDecoration;
        synchronized(this) {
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
    public void setAdapter(@Nullable com.alrofen.ui.likes.likedme.LikedMeAdapter Adapter) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock means a setter running during this
        // pass sets its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works from one set of values, even if a
        // setter runs meanwhile.
        com.alrofen.ui.likes.likedme.LikedMeFragment handler = mHandler;
        com.alrofen.widget.GridSpacingItemDecoration gridSpacingItemDecoration = mGridSpacingItemDecoration;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.ui.likes.likedme.LikedMeAdapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
        OnClickListenerImpl handlerSeeAndroidViewViewOnClickListener = null;
        int rvListViewVISIBLEViewGONE = 0;
        boolean statusCodeEnumSucceed = false;

        // 0x81 is the handler bit (0x1) or a full invalidation (0x80).
        if ((dirtyFlags & 0x81L) != 0) {



                // A null handler leaves the listener null, so btUpdate gets its click listener
                // cleared rather than keeping a stale one.
                if (handler != null) {
                    // read handler::see
                    handlerSeeAndroidViewViewOnClickListener = (((mHandlerSeeAndroidViewViewOnClickListener == null) ? (mHandlerSeeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSeeAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xa4 covers errorReload (0x4), statusCode (0x20) and full invalidation (0x80). For
        // example, statusCode Succeed gives View.VISIBLE, while any other code, or null, gives
        // View.GONE.
        if ((dirtyFlags & 0xa4L) != 0) {

            // read statusCode == LoadingStatusCode.Succeed
            statusCodeEnumSucceed = (statusCode == com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed);

            // Bits 0x100 and 0x200 only record which branch of the visibility choice was taken.
            // They are set on the local copy and are not tested again in this pass.
            if ((dirtyFlags & 0xa0L) != 0) {
                if(statusCodeEnumSucceed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (statusCodeEnumSucceed) ? (View.VISIBLE) : (View.GONE)
                rvListViewVISIBLEViewGONE = ((statusCodeEnumSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x81L) != 0) {

            this.btUpdate.setOnClickListener(handlerSeeAndroidViewViewOnClickListener);
        }
        // bindRequestStatus takes both the status code and the error reload, so a change to either
        // one re-runs it with the pair.
        if ((dirtyFlags & 0xa4L) != 0) {

            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView2, statusCode, errorReload);
        }
        // Visibility is re-applied only for a status change or a full invalidation. An
        // errorReload-only change computes the value but does not set it.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.rvList.setVisibility(rvListViewVISIBLEViewGONE);
        }
        // 0x88 is the adapter bit or a full invalidation.
        if ((dirtyFlags & 0x88L) != 0) {

            this.rvList.setAdapter(adapter);
        }
        // 0x82 is the decoration bit or a full invalidation.
        if ((dirtyFlags & 0x82L) != 0) {

            com.alrofen.base.BindingAdapterKt.bindXRecyclerDecoration(this.rvList, gridSpacingItemDecoration);
        }
        // 0xd0 joins the listener (0x10), the grid manager (0x40) and full invalidation (0x80). A
        // change to either value re-applies both together, always with a null OnRefreshListener
        // and false.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.alrofen.base.BindingAdapterKt.bindSmartRefreshListener(this.rvList, (com.scwang.smart.refresh.layout.listener.OnRefreshListener) null, onRefreshLoadMoreListener, gridLayoutManager, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.likes.likedme.LikedMeFragment value;
        /**
         * Returning null for a null target lets the caller install no listener instead of one that
         * would throw on click.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.likes.likedme.LikedMeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's see method. Under executeBindings the
            // target is never null here, because a null target yields a null listener.
            this.value.see(arg0); 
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
