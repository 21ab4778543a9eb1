/*
 * Declares the view fields and the bindable Handler variable for the fragment_hi layout, plus
 * static factories that create or attach a binding for it. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component on to the overloads that do. A
 * concrete subclass must supply setHandler.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.hi.group.HiFragment;

public abstract class FragmentHiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHiContent;

  @NonNull
  public final ImageView ivRightTool;

  @NonNull
  public final TextView tvNearBy;

  @NonNull
  public final TextView tvNearByLine;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchLine;

  /**
   * Written by the subclass's setHandler and returned unchanged by getHandler. It is null until a
   * handler is set.
   */
  @Bindable
  protected HiFragment mHandler;

  /**
   * Each view field is final and assigned once here from the views the subclass casts out of its
   * bindings array.
   */
  protected FragmentHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHiContent, ImageView ivRightTool, TextView tvNearBy, TextView tvNearByLine,
      TextView tvSearch, TextView tvSearchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHiContent = flHiContent;
    this.ivRightTool = ivRightTool;
    this.tvNearBy = tvNearBy;
    this.tvNearByLine = tvNearByLine;
    this.tvSearch = tvSearch;
    this.tvSearchLine = tvSearchLine;
  }

  public abstract void setHandler(@Nullable HiFragment handler);

  @Nullable
  public HiFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent go straight to inflateInternal together with the layout id
    // fragment_hi.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHiBinding>inflateInternal(inflater, R.layout.fragment_hi, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return ViewDataBinding.<FragmentHiBinding>inflateInternal(inflater, R.layout.fragment_hi, null, false, component);
  }

  public static FragmentHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view by layout id and casts the result to this type.
    return (FragmentHiBinding)bind(component, view, R.layout.fragment_hi);
  }
}
