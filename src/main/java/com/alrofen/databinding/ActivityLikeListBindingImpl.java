/*
 * Binds the like-list layout to its status code and error reload. Each tracked setter stores its
 * value, sets a dirty bit under the lock and requests a rebind, and executeBindings applies only
 * the parts whose bits are set. The status view is refreshed through bindRequestStatus, and the
 * list's visibility follows whether the status equals Succeed. The handler setter only stores its
 * value.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrofen.R;

public class ActivityLikeListBindingImpl extends ActivityLikeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has only an id, so it takes the fixed slot 3; slots 0 to 2 come from the root,
        // the list and the status view.
        sViewsWithIds.put(R.id.title, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.alrofen.widget.loadingstatus.LoadingStatusView mboundView2;

    public ActivityLikeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLikeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds the status view and the list's visibility with all
        // fields in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 3 forces a full rebind
                mDirtyFlags = 0x8L;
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
            setHandler((com.alrofen.ui.likes.LikeListActivity) variable);
        }
        else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.likes.LikeListActivity Handler) {
        this.mHandler = Handler;
    }
    /**
     * Bit 0x2 is only in mask 0xe, so a new error reload rebinds the status view but leaves the
     * list's visibility alone.
     */
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both masks, 0xc and 0xe, so a status change refreshes the status view and
     * recomputes the list's visibility.
     */
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so setters called during this pass mark
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        int rvListVISIBLERvListVANDROIDVISIBLEVGONE = 0;
        // read statusCode == LoadingStatusCode.Succeed
        boolean statusCodeEqualsSucceed = false;

        // Mask 0xc is the status-code bit 0x4 plus the full-rebind bit 0x8; the visibility is
        // recomputed only when one of them is set.
        if ((dirtyFlags & 0xcL) != 0) {

                // Compares by reference, so a null status code counts as not succeeded. Example:
                // null gives false, and the list is set to GONE.
                statusCodeEqualsSucceed = (statusCode) == (com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed);
            if((dirtyFlags & 0xcL) != 0) {
                if(statusCodeEqualsSucceed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the list is only shown once loading has succeeded
                rvListVISIBLERvListVANDROIDVISIBLEVGONE = ((statusCodeEqualsSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xe adds the error-reload bit 0x2 to 0xc, because bindRequestStatus takes both
        // values.
        if ((dirtyFlags & 0xeL) != 0) {
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView2, statusCode, errorReload);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvList.setVisibility(rvListVISIBLERvListVANDROIDVISIBLEVGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
