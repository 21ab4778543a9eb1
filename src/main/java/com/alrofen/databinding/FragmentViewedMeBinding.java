/*
 * Binds fragment_viewed_me to seven bindable variables: a ViewedMeFragment handler, a loading
 * status code, a GridLayoutManager, a refresh and load-more listener, an error-reload callback, a
 * LikedMeAdapter and a grid spacing decoration. The layout's views are the button btUpdate and the
 * XRecyclerView rvList. The abstract setters are implemented in FragmentViewedMeBindingImpl, which
 * records each change and requests a rebind. The getters just return the protected fields. The
 * static factories resolve to ViewDataBinding.inflateInternal or bind with the fragment_viewed_me
 * layout id, and the shorter forms supply DataBindingUtil's default component.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrofen.R;
import com.alrofen.ui.likes.likedme.LikedMeAdapter;
import com.alrofen.ui.likes.viewedme.ViewedMeFragment;
import com.alrofen.widget.GridSpacingItemDecoration;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.xrecylerview.XRecyclerView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class FragmentViewedMeBinding extends ViewDataBinding {
  @NonNull
  public final Button btUpdate;

  @NonNull
  public final XRecyclerView rvList;

  @Bindable
  protected ViewedMeFragment mHandler;

  @Bindable
  protected LoadingStatusCode mStatusCode;

  @Bindable
  protected GridLayoutManager mGridLayoutManager;

  @Bindable
  protected OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected ErrorReload mErrorReload;

  @Bindable
  protected LikedMeAdapter mAdapter;

  @Bindable
  protected GridSpacingItemDecoration mGridSpacingItemDecoration;

  /**
   * The subclass casts the two views from its mapped view array and passes them in here, so each
   * final field is assigned exactly once.
   */
  protected FragmentViewedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, XRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.rvList = rvList;
  }

  public abstract void setHandler(@Nullable ViewedMeFragment Handler);

  public ViewedMeFragment getHandler() {
    return mHandler;
  }

  public abstract void setStatusCode(@Nullable LoadingStatusCode StatusCode);

  public LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager GridLayoutManager);

  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  public abstract void setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener OnRefreshLoadMoreListener);

  public OnRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setErrorReload(@Nullable ErrorReload ErrorReload);

  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setAdapter(@Nullable LikedMeAdapter Adapter);

  public LikedMeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGridSpacingItemDecoration(@Nullable GridSpacingItemDecoration GridSpacingItemDecoration);

  public GridSpacingItemDecoration getGridSpacingItemDecoration() {
    return mGridSpacingItemDecoration;
  }

  /**
   * Inflates against the caller's parent, which supplies layout params even when attachToRoot is
   * false.
   */
  public static FragmentViewedMeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewedMeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentViewedMeBinding>inflateInternal(inflater, R.layout.fragment_viewed_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  public static FragmentViewedMeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewedMeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentViewedMeBinding>inflateInternal(inflater, R.layout.fragment_viewed_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_viewed_me.
   */
  public static FragmentViewedMeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewedMeBinding bind(View view, Object component) {
    return (FragmentViewedMeBinding)bind(component, view, R.layout.fragment_viewed_me);
  }
}
