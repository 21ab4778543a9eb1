/*
 * Declares the register screen's binding. It exposes the FragmentContainerView fcvRegister from
 * activity_register and holds a RegisterActivity handler variable, whose setter each subclass must
 * supply. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the activity_register layout id. Overloads that take no component fill in DataBindingUtil's
 * default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.alrofen.R;
import com.alrofen.ui.register.fragment.RegisterActivity;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvRegister;

  @Bindable
  protected RegisterActivity mHandler;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    // Subclasses pass in the container view they pulled from the mapped hierarchy, so this field
    // is fixed for the binding's lifetime.
    this.fcvRegister = fcvRegister;
  }

  public abstract void setHandler(@Nullable RegisterActivity Handler);

  @Nullable
  public RegisterActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ActivityRegisterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityRegisterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return ActivityRegisterBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_register instead of inflating a new
    // one, and casts the result to this abstract type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
