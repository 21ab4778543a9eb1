/*
 * Exposes the list view and seven bindable variables for the liked-items fragment layout, plus
 * static inflate and bind entry points for that layout. A subclass supplies the XRecyclerView
 * through the constructor and implements the abstract setters that record changes and request
 * rebinds. The getters simply return the protected fields the subclass writes. The factory
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrofen.R;
import com.alrofen.ui.likes.mineliked.ILikedFragment;
import com.alrofen.ui.likes.mineliked.MineAdapter;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.xrecylerview.XRecyclerView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Only one view is exposed, the list; the other views of the layout are not held here.
 */
public abstract class FragmentIlikedBinding extends ViewDataBinding {
    @NonNull
    public final XRecyclerView rvList;
    // variables
    @Bindable
    protected ILikedFragment mHandler;
    /**
     * These protected fields are assigned by subclass setters and read back by the getters without
     * synchronization.
     */
    @Bindable
    protected LoadingStatusCode mStatusCode;
    @Bindable
    protected GridLayoutManager mGridLayoutManager;
    @Bindable
    protected OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    @Bindable
    protected ErrorReload mErrorReload;
    @Bindable
    protected MineAdapter mAdapter;
    @Bindable
    protected com.alrofen.widget.GridSpacingItemDecoration mGridSpacingItemDecoration;

    protected FragmentIlikedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XRecyclerView rvList
    ) {
        // The local field count is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * Each abstract setter is the only path a subclass is expected to use to change its field and
     * schedule a rebind.
     */
    public abstract void setHandler(@Nullable com.alrofen.ui.likes.mineliked.ILikedFragment Handler);

    public abstract void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode);

    public abstract void setGridLayoutManager(@Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager);

    public abstract void setOnRefreshLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener OnRefreshLoadMoreListener);

    public abstract void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload);

    public abstract void setAdapter(@Nullable com.alrofen.ui.likes.mineliked.MineAdapter Adapter);

    public abstract void setGridSpacingItemDecoration(@Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration);

    @Nullable
    public com.alrofen.ui.likes.mineliked.ILikedFragment getHandler() {
        return mHandler;
    }

    @Nullable
    public com.alrofen.widget.loadingstatus.LoadingStatusCode getStatusCode() {
        return mStatusCode;
    }

    @Nullable
    public androidx.recyclerview.widget.GridLayoutManager getGridLayoutManager() {
        return mGridLayoutManager;
    }

    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
        return mOnRefreshLoadMoreListener;
    }

    @Nullable
    public com.alrofen.widget.loadingstatus.ErrorReload getErrorReload() {
        return mErrorReload;
    }

    @Nullable
    public com.alrofen.ui.likes.mineliked.MineAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public com.alrofen.widget.GridSpacingItemDecoration getGridSpacingItemDecoration() {
        return mGridSpacingItemDecoration;
    }

    @NonNull
    public static FragmentIlikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the deprecated overload with the default component, so both produce the
        // same binding type.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIlikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIlikedBinding>inflateInternal(inflater, R.layout.fragment_iliked, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIlikedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIlikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere.
        return ViewDataBinding.<FragmentIlikedBinding>inflateInternal(inflater, R.layout.fragment_iliked, null, false, component);
    }

    public static FragmentIlikedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIlikedBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from fragment_iliked, and casts the base binding result to this
        // type.
        return (FragmentIlikedBinding)bind(component, view, R.layout.fragment_iliked);
    }
}
