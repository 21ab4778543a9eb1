/*
 * Gets a data binding for the load_footer layout, either by inflating it or by wrapping a view
 * already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.load_footer. The short forms pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component from the
 * caller.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Base type for load_footer. No views or variables are bound.
 */
public abstract class LoadFooterBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LoadFooterBindingImpl passes 0.
   */
  protected LoadFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the
    // inflated view is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadFooterBinding>inflateInternal(inflater, R.layout.load_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<LoadFooterBinding>inflateInternal(inflater, R.layout.load_footer, null, false, component);
  }

  public static LoadFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells data binding which layout's binding to build for view.
    return (LoadFooterBinding)bind(component, view, R.layout.load_footer);
  }
}
