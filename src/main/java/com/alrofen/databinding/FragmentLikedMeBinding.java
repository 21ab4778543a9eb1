/*
 * Declares the typed view handle for the fragment_liked_me layout, exposing an update Button and
 * an XRecyclerView along with seven bindable variables. These variables cover the list setup, such
 * as adapter, layout manager, item decoration and refresh listener, as well as the loading status
 * and its reload callback. Subclasses implement the setters and so decide which changes mark the
 * binding dirty, while the getters here return the stored field. The static inflate and bind
 * overloads resolve to R.layout.fragment_liked_me with either the default component or one the
 * caller supplies.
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

import com.alrofen.R;
import com.alrofen.widget.xrecylerview.XRecyclerView;

public abstract class FragmentLikedMeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.Button btUpdate;

  @NonNull
  public final com.alrofen.widget.xrecylerview.XRecyclerView rvList;

  /**
   * Each bindable field starts out null and is written only by a subclass setter, so its getter
   * returns null until a value is set.
   */
  @Bindable
  protected com.alrofen.ui.likes.likedme.LikedMeFragment mHandler;

  @Bindable
  protected com.alrofen.widget.loadingstatus.LoadingStatusCode mStatusCode;

  @Bindable
  protected androidx.recyclerview.widget.GridLayoutManager mGridLayoutManager;

  @Bindable
  protected com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  @Bindable
  protected com.alrofen.widget.loadingstatus.ErrorReload mErrorReload;

  @Bindable
  protected com.alrofen.ui.likes.likedme.LikedMeAdapter mAdapter;

  @Bindable
  protected com.alrofen.widget.GridSpacingItemDecoration mGridSpacingItemDecoration;

  /**
   * A subclass passes the views it mapped, in this order, together with its count of observed
   * fields.
   */
  protected FragmentLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, XRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.rvList = rvList;
  }

  public abstract void setHandler(
      @Nullable com.alrofen.ui.likes.likedme.LikedMeFragment Handler);

  @Nullable
  public com.alrofen.ui.likes.likedme.LikedMeFragment getHandler() {
    return mHandler;
  }

  public abstract void setStatusCode(
      @Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode);

  @Nullable
  public com.alrofen.widget.loadingstatus.LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setGridLayoutManager(
      @Nullable androidx.recyclerview.widget.GridLayoutManager GridLayoutManager);

  @Nullable
  public androidx.recyclerview.widget.GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener OnRefreshLoadMoreListener);

  @Nullable
  public com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener getOnRefreshLoadMoreListener(
      ) {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setErrorReload(
      @Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload);

  @Nullable
  public com.alrofen.widget.loadingstatus.ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setAdapter(
      @Nullable com.alrofen.ui.likes.likedme.LikedMeAdapter Adapter);

  @Nullable
  public com.alrofen.ui.likes.likedme.LikedMeAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setGridSpacingItemDecoration(
      @Nullable com.alrofen.widget.GridSpacingItemDecoration GridSpacingItemDecoration);

  @Nullable
  public com.alrofen.widget.GridSpacingItemDecoration getGridSpacingItemDecoration() {
    return mGridSpacingItemDecoration;
  }

  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_liked_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_liked_me under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentLikedMeBinding>inflateInternal(inflater, R.layout.fragment_liked_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_liked_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller is left to place the returned root view.
    return ViewDataBinding.<FragmentLikedMeBinding>inflateInternal(inflater, R.layout.fragment_liked_me, null, false, component);
  }

  public static FragmentLikedMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using this layout's id; the cast narrows the general result of the
    // base bind.
    return (FragmentLikedMeBinding)bind(component, view, R.layout.fragment_liked_me);
  }
}
