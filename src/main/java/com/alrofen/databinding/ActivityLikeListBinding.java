/*
 * Declares the like-list screen's binding: the list and title views it exposes, the handler,
 * status code and error reload variables, and static factories that inflate the activity_like_list
 * layout or bind an existing view of it. Subclasses supply the setters, and the getters only read
 * the protected fields those setters fill.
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

import com.alrofen.R;
import com.alrofen.ui.likes.LikeListActivity;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.xrecylerview.XRecyclerView;

public abstract class ActivityLikeListBinding extends ViewDataBinding {
  @NonNull
  public final XRecyclerView rvList;

  @NonNull
  public final View title;

  @Bindable
  protected LikeListActivity mHandler;

  @Bindable
  protected LoadingStatusCode mStatusCode;

  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * Stores the two views the subclass has already located; no lookup happens here.
   */
  protected ActivityLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XRecyclerView rvList, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.title = title;
  }

  public abstract void setHandler(@Nullable LikeListActivity handler);

  @Nullable
  public LikeListActivity getHandler() {
    return mHandler;
  }

  public abstract void setStatusCode(@Nullable LoadingStatusCode statusCode);

  @Nullable
  public LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLikeListBinding)ViewDataBinding.<ActivityLikeListBinding>inflateInternal(inflater, R.layout.activity_like_list, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached anywhere, and the caller must add it to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLikeListBinding)ViewDataBinding.<ActivityLikeListBinding>inflateInternal(inflater, R.layout.activity_like_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_like_list layout, because the result is cast
   * to this binding type.
   */
  @NonNull
  public static ActivityLikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLikeListBinding)bind(component, view, R.layout.activity_like_list);
  }
}
