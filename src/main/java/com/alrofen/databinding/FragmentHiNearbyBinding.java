/*
 * Declares the binding type for the fragment_hi_nearby layout. It exposes one view, rvList, and
 * seven bindable variables, each with a getter here and an abstract setter that a concrete
 * subclass implements. The static inflate and bind overloads create or attach a binding for the
 * layout. The overloads that take no component pass DataBindingUtil's default component to the
 * deprecated overloads that accept one.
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
import com.alrofen.ui.hi.nearby.NearbyFragment;
import com.alrofen.widget.GridSpacingItemDecoration;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.xrecylerview.XRecyclerView;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class FragmentHiNearbyBinding extends ViewDataBinding {

  /**
   * The only view exposed by this binding; it is assigned once in the constructor.
   */
  @NonNull
  public final XRecyclerView rvList;

  /**
   * The seven bindable fields are protected so that subclass setters can write them. Each getter
   * returns the last value set, or null if none was set.
   */
  @Bindable
  protected NearbyFragment mHandler;

  /**
   * Read through getStatusCode; a setter that takes no action leaves this null.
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
  protected NearByAdapter mAdapter;

  @Bindable
  protected GridSpacingItemDecoration mGridSpacingItemDecoration;

  /**
   * Stores the single view after the superclass records the component, root and local field count.
   */
  protected FragmentHiNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Abstract so that the subclass decides how storing a handler affects its dirty flags and
   * rebinds.
   */
  public abstract void setHandler(@Nullable NearbyFragment handler);

  @Nullable
  public NearbyFragment getHandler() {
    return mHandler;
  }

  /**
   * The subclass implements this; the getter below only reads the field.
   */
  public abstract void setStatusCode(@Nullable LoadingStatusCode statusCode);

  @Nullable
  public LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  @Nullable
  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  public abstract void setOnRefreshLoadMoreListener(
      @Nullable OnRefreshLoadMoreListener onRefreshLoadMoreListener);

  @Nullable
  public OnRefreshLoadMoreListener getOnRefreshLoadMoreListener() {
    return mOnRefreshLoadMoreListener;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  /**
   * Takes a NearByAdapter specifically, not a general RecyclerView adapter.
   */
  public abstract void setAdapter(@Nullable NearByAdapter adapter);

  @Nullable
  public NearByAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Takes the item decoration as a variable; how it reaches rvList depends on the subclass.
   */
  public abstract void setGridSpacingItemDecoration(
      @Nullable GridSpacingItemDecoration gridSpacingItemDecoration);

  @Nullable
  public GridSpacingItemDecoration getGridSpacingItemDecoration() {
    return mGridSpacingItemDecoration;
  }

  @NonNull
  public static FragmentHiNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates by layout id and returns the binding created for it.
    return ViewDataBinding.<FragmentHiNearbyBinding>inflateInternal(inflater, R.layout.fragment_hi_nearby, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHiNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller attaches the root.
    return ViewDataBinding.<FragmentHiNearbyBinding>inflateInternal(inflater, R.layout.fragment_hi_nearby, null, false, component);
  }

  public static FragmentHiNearbyBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHiNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (FragmentHiNearbyBinding)bind(component, view, R.layout.fragment_hi_nearby);
  }
}
