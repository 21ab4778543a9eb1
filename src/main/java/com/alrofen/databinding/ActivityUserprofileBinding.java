/*
 * Declares the typed view holder for the user profile layout: final references to a swipe-back
 * container, a profile scroll view and a top view, plus one bindable handler activity whose setter
 * the subclass supplies. The inflate overloads inflate R.layout.activity_userprofile, and bind
 * wraps a view that already holds it. Both go through ViewDataBinding and return the concrete
 * subclass with its view fields filled in.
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
import com.alrofen.ui.userprofile.UserProfileActivity;
import com.alrofen.widget.profile.UserProfileScrollView;
import com.alrofen.widget.swipe.SwipeBackLayout;

public abstract class ActivityUserprofileBinding extends ViewDataBinding {
  @NonNull
  public final SwipeBackLayout swipeBackLayout;

  @NonNull
  public final UserProfileScrollView userProfileView;

  @NonNull
  public final View viewTop;

  /**
   * Set through the subclass's setHandler; null until then.
   */
  @Bindable
  protected UserProfileActivity mHandler;

  /**
   * _localFieldCount is the number of observable fields watched, and the subclass passes 0; the
   * three views arrive already cast.
   */
  protected ActivityUserprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeBackLayout swipeBackLayout, UserProfileScrollView userProfileView, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeBackLayout = swipeBackLayout;
    this.userProfileView = userProfileView;
    this.viewTop = viewTop;
  }

  public abstract void setHandler(@Nullable UserProfileActivity handler);

  @Nullable
  public UserProfileActivity getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityUserprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserprofileBinding>inflateInternal(inflater, R.layout.activity_userprofile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout parameters apply until the caller attaches the root
   * view.
   */
  @NonNull
  public static ActivityUserprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserprofileBinding>inflateInternal(inflater, R.layout.activity_userprofile, null, false, component);
  }

  public static ActivityUserprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component argument unchanged; the layout id lets the library resolve the binding
   * class for this layout.
   */
  @Deprecated
  public static ActivityUserprofileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserprofileBinding)bind(component, view, R.layout.activity_userprofile);
  }
}
