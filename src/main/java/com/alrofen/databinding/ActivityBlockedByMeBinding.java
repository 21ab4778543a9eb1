/*
 * Abstract data binding for the activity_blocked_by_me layout. It exposes the list view and the
 * title view, and declares seven bindable variables (adapter, error reload, grid layout manager,
 * spacing decoration, handler, refresh/load-more listener and status code) whose setters a
 * subclass implements. Each getter returns its stored field, which stays null until its setter
 * runs. Instances come from inflate, which builds the view tree, or from bind, which wraps an
 * existing root view; overloads without a component use DataBindingUtil's default component.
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
import com.alrofen.ui.hi.adapter.NearByAdapter;
import com.alrofen.ui.myprofile.activity.BlockedByMeActivity;
import com.alrofen.widget.GridSpacingItemDecoration;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.xrecylerview.XRecyclerView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class ActivityBlockedByMeBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rvListBlock;

  /**
   * Held as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View title;

  @Bindable
  protected NearByAdapter mAdapter;

  @Bindable
  protected ErrorReload mErrorReload;

  @Bindable
  protected GridLayoutManager mGridLayoutManager;

  @Bindable
  protected GridSpacingItemDecoration mGridSpacingItemDecoration;

  @Bindable
  protected BlockedByMeActivity mHandler;

  @Bindable
  protected OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;

  /**
   * Together with mErrorReload, these are the only variables the subclass's executeBindings reads;
   * the rest are kept for callers through their getters.
   */
  @Bindable
  protected LoadingStatusCode mStatusCodeBlock;

  /**
   * Receives the two views already cast by the subclass; _localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected ActivityBlockedByMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rvListBlock, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListBlock = rvListBlock;
    this.title = title;
  }

  /**
   * Setters are abstract so the subclass decides which variables mark the binding dirty and
   * trigger a rebind.
   */
  public abstract void setAdapter(@Nullable NearByAdapter adapter);

  @Nullable
  public NearByAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  public abstract void setGridSpacingItemDecoration(
      @Nullable GridSpacingItemDecoration gridSpacingItemDecoration);

  @Nullable
  public GridSpacingItemDecoration getGridSpacingItemDecoration() {
    return mGridSpacingItemDecoration;
  }

  public abstract void setHandler(@Nullable BlockedByMeActivity handler);

  @Nullable
  public BlockedByMeActivity getHandler() {
    return mHandler;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setStatusCodeBlock(@Nullable LoadingStatusCode statusCodeBlock);

  @Nullable
  public LoadingStatusCode getStatusCodeBlock() {
    return mStatusCodeBlock;
  }

  @NonNull
  public static ActivityBlockedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take a component do the real work; the others only supply the
    // default component and forward here.
    return ViewDataBinding.<ActivityBlockedByMeBinding>inflateInternal(inflater, R.layout.activity_blocked_by_me, root, attachToRoot, component);
  }

  /**
   * Inflates without any parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityBlockedByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedByMeBinding>inflateInternal(inflater, R.layout.activity_blocked_by_me, null, false, component);
  }

  public static ActivityBlockedByMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockedByMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_blocked_by_me layout.
    return (ActivityBlockedByMeBinding)bind(component, view, R.layout.activity_blocked_by_me);
  }
}
