/*
 * Declares the typed view holder for the activity_like layout. It holds three parallel view groups
 * named match, liked and liked-me, each with an ImageView, a TextView and a RecyclerView. Ten
 * bindable values sit in protected fields: an adapter and a LinearLayoutManager for each group
 * name, plus an item click listener, a LikeActivity handler, a LoadingStatusCode and an
 * ErrorReload. Every setter is abstract, so a subclass decides how values are stored and rebound,
 * while the getters here only read the fields back. Every inflate and bind variant resolves to
 * R.layout.activity_like through ViewDataBinding.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.base.OnItemClickListener;
import com.alrofen.ui.likes.LikeActivity;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;

public abstract class ActivityLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiked;

  @NonNull
  public final ImageView ivLikedMe;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final RecyclerView rvLiked;

  @NonNull
  public final RecyclerView rvLikedMe;

  @NonNull
  public final RecyclerView rvMatch;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final TextView tvLikedMe;

  @NonNull
  public final TextView tvMatch;

  /**
   * Like each bindable field below, this is null until its setter stores a value, and its getter
   * returns it unchanged.
   */
  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected LikeActivity mHandler;

  @Bindable
  protected LoadingStatusCode mStatusCode;

  /**
   * The three layout-manager fields and the three adapter fields below pair up by group name:
   * likedMe, match and liked.
   */
  @Bindable
  protected LinearLayoutManager mLikedMeLayoutManager;

  @Bindable
  protected LinearLayoutManager mMatchLayoutManager;

  @Bindable
  protected LinearLayoutManager mLikedLayoutManager;

  @Bindable
  protected RecyclerView.Adapter mLikedMeAdapter;

  @Bindable
  protected RecyclerView.Adapter mMatchAdapter;

  @Bindable
  protected RecyclerView.Adapter mLikedAdapter;

  @Bindable
  protected ErrorReload mErrorReload;

  /**
   * Takes views already found in the inflated tree and stores them as final fields, so they cannot
   * be swapped after construction. _localFieldCount goes to the superclass to size its
   * observable-field tracking.
   */
  protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiked, ImageView ivLikedMe, ImageView ivMatch, RecyclerView rvLiked,
      RecyclerView rvLikedMe, RecyclerView rvMatch, TextView tvLiked, TextView tvLikedMe,
      TextView tvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiked = ivLiked;
    this.ivLikedMe = ivLikedMe;
    this.ivMatch = ivMatch;
    this.rvLiked = rvLiked;
    this.rvLikedMe = rvLikedMe;
    this.rvMatch = rvMatch;
    this.tvLiked = tvLiked;
    this.tvLikedMe = tvLikedMe;
    this.tvMatch = tvMatch;
  }

  /**
   * Abstract, so the concrete subclass decides how a new listener is stored and whether a rebind
   * is requested.
   */
  public abstract void setListener(@Nullable OnItemClickListener listener);

  public abstract void setHandler(@Nullable LikeActivity handler);

  public abstract void setStatusCode(@Nullable LoadingStatusCode statusCode);

  public abstract void setLikedMeLayoutManager(@Nullable LinearLayoutManager likedMeLayoutManager);

  public abstract void setMatchLayoutManager(@Nullable LinearLayoutManager matchLayoutManager);

  public abstract void setLikedLayoutManager(@Nullable LinearLayoutManager likedLayoutManager);

  public abstract void setLikedMeAdapter(@Nullable RecyclerView.Adapter likedMeAdapter);

  public abstract void setMatchAdapter(@Nullable RecyclerView.Adapter matchAdapter);

  public abstract void setLikedAdapter(@Nullable RecyclerView.Adapter likedAdapter);

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  /**
   * Returns the stored reference directly; there is no copy and no default.
   */
  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @Nullable
  public LikeActivity getHandler() {
    return mHandler;
  }

  @Nullable
  public LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  @Nullable
  public LinearLayoutManager getLikedMeLayoutManager() {
    return mLikedMeLayoutManager;
  }

  @Nullable
  public LinearLayoutManager getMatchLayoutManager() {
    return mMatchLayoutManager;
  }

  @Nullable
  public LinearLayoutManager getLikedLayoutManager() {
    return mLikedLayoutManager;
  }

  @Nullable
  public RecyclerView.Adapter getLikedMeAdapter() {
    return mLikedMeAdapter;
  }

  @Nullable
  public RecyclerView.Adapter getMatchAdapter() {
    return mMatchAdapter;
  }

  @Nullable
  public RecyclerView.Adapter getLikedAdapter() {
    return mLikedAdapter;
  }

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the caller must add the returned root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityLikeBinding>inflateInternal(inflater, R.layout.activity_like, null, false, component);
  }

  public static ActivityLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_like layout.
    return (ActivityLikeBinding)bind(component, view, R.layout.activity_like);
  }
}
