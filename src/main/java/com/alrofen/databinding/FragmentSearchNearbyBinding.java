/*
 * Ties the fragment_search_nearby layout to a single ResSignUpFragment handler variable. Every
 * static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind, called with
 * that layout id. The concrete subclass supplies setHandler. The one-argument forms pass
 * DataBindingUtil's default component on to the forms that take a component.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.register.fragment.ResSignUpFragment;

public abstract class FragmentSearchNearbyBinding extends ViewDataBinding {
  @Bindable
  protected ResSignUpFragment mHandler;

  protected FragmentSearchNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(ResSignUpFragment Handler);

  public ResSignUpFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates against the caller's parent, so the parent can supply layout params even when
   * attachToRoot is false.
   */
  public static FragmentSearchNearbyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNearbyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentSearchNearbyBinding>inflateInternal(inflater, R.layout.fragment_search_nearby, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached.
   */
  public static FragmentSearchNearbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNearbyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentSearchNearbyBinding>inflateInternal(inflater, R.layout.fragment_search_nearby, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_search_nearby instead of inflating a new one.
   */
  public static FragmentSearchNearbyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNearbyBinding bind(View view, Object component) {
    return (FragmentSearchNearbyBinding)bind(component, view, R.layout.fragment_search_nearby);
  }
}
