/*
 * Binds a fragment layout made of a root ConstraintLayout, an XRecyclerView list and a
 * LoadingStatusView to seven settable variables. Each setter stores its value, ORs its own bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, then pushes to the views only what the bits mark as changed. The status view follows
 * the status code and error-reload pair. The list's visibility, adapter, decoration and refresh
 * wiring follow the other variables.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.base.BindingAdapterKt;
import com.alrofen.widget.loadingstatus.LoadingStatusView;

public class FragmentHiNearbyBindingImpl extends FragmentHiNearbyBinding {

    /**
     * Both tables are null: there are no included layouts, and no extra view IDs need collecting
     * beyond the views that carry binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LoadingStatusView loadingStatusView;

    public FragmentHiNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected: index 0 is the root layout, 1 the list and 2 the status view.
        // The private constructor reads them back at those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHiNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags once the views are captured stops them being mistaken for binding
        // markers later.
        this.rootLayout.setTag(null);
        this.loadingStatusView = (LoadingStatusView) bindings[2];
        this.loadingStatusView.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Forces a first full bind so every view gets its initial state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is not tied to any variable, but every mask in executeBindings includes it, so
            // this value makes the next pass refresh every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones initial value, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps numeric variable IDs to typed setters. For example, ID 25 routes to setStatusCode,
        // and an unknown ID returns false without changing anything.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.hi.nearby.NearbyFragment) variable);
        } else if (6 == variableId) {
            setGridSpacingItemDecoration((com.alrofen.widget.GridSpacingItemDecoration) variable);
        } else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        } else if (1 == variableId) {
            setAdapter((com.alrofen.ui.hi.adapter.NearByAdapter) variable);
        } else if (19 == variableId) {
            setOnRefreshLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        } else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        } else if (5 == variableId) {
            setGridLayoutManager((androidx.recyclerview.widget.GridLayoutManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.hi.nearby.NearbyFragment Handler) {
        // Only stores the value: no dirty bit, no notification and no rebind, and executeBindings
        // never reads mHandler.
        this.mHandler = Handler;
    }

    @Override
    public void setGridSpacingItemDecoration(@Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration) {
        this.mGridSpacingItemDecoration = GridSpacingItemDecoration;
        synchronized (this) {
            // Each setter owns one bit (here 0x2), and OR keeps bits set by earlier setters until
            // the next bind consumes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.alrofen.ui.hi.adapter.NearByAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOnRefreshLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener OnRefreshLoadMoreListener) {
        this.mOnRefreshLoadMoreListener = OnRefreshLoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager) {
        this.mGridLayoutManager = GridLayoutManager;
        synchronized (this) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs during this bind marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // gridSpacingItemDecoration
        com.alrofen.widget.GridSpacingItemDecoration gridSpacingItemDecoration = mGridSpacingItemDecoration;
        // errorReload
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        // adapter
        com.alrofen.ui.hi.adapter.NearByAdapter adapter = mAdapter;
        // onRefreshLoadMoreListener
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener onRefreshLoadMoreListener = mOnRefreshLoadMoreListener;
        // statusCode
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        // gridLayoutManager
        androidx.recyclerview.widget.GridLayoutManager gridLayoutManager = mGridLayoutManager;
        // 0xa4 combines errorReload (0x4), statusCode (0x20) and the full-refresh bit (0x80), so a
        // change to either value rebinds the status view with both.
        if ((dirtyFlags & 0xa4L) != 0) {
            BindingAdapterKt.bindRequestStatus(this.loadingStatusView, statusCode, errorReload);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (statusCode == com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed) {
                if ((dirtyFlags & 0xa0L) != 0) {
                    dirtyFlags |= 0x200L;
                }
            } else {
                if ((dirtyFlags & 0xa0L) != 0) {
                    dirtyFlags |= 0x100L;
                }
            }

            // The list shows only when the status is Succeed; any other code, including null,
            // hides it with GONE.
            this.rvList.setVisibility(((statusCode == com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed) ? android.view.View.VISIBLE : android.view.View.GONE));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Mask 0x88 fires on an adapter change or a full refresh; a null adapter is passed
            // through as is.
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            BindingAdapterKt.bindXRecyclerDecoration(this.rvList, gridSpacingItemDecoration);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // 0xd0 covers the listener (0x10), the layout manager (0x40) and a full refresh. The
            // plain refresh listener slot is always passed as null, with false as the last
            // argument.
            BindingAdapterKt.bindSmartRefreshListener(this.rvList, (com.scwang.smart.refresh.layout.listener.OnRefreshListener) null, onRefreshLoadMoreListener, gridLayoutManager, false);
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
    flag mapping end*/
}
