/*
 * Declares the six views of the reset-code layout that callers use, the handler variable, and the
 * static entry points that inflate or bind that layout. Each inflate and bind overload without a
 * component argument supplies DataBindingUtil's default component. It then delegates to the
 * deprecated overload that takes one, which passes R.layout.activity_reset_password_code to
 * ViewDataBinding. setHandler is left abstract for ActivityResetPasswordCodeBindingImpl, which
 * stores the handler and rebinds.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.register.ResetPasswordCodeActivity;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base type for activity_reset_password_code. The clear icons call clear, the eye icon see and the next button nextPage.
 */
public abstract class ActivityResetPasswordCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etEmailCode;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivEmailCodeClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordSee;

  @Bindable
  protected ResetPasswordCodeActivity mHandler;

  protected ActivityResetPasswordCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext,
      EditText etEmailCode,
      TextInputEditText etPassword,
      ImageView ivEmailCodeClear,
      ImageView ivPasswordClear,
      ImageView ivPasswordSee) {
    // _localFieldCount is the number of observable fields the subclass tracks. The views arrive
    // already cast from the subclass's view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etEmailCode = etEmailCode;
    this.etPassword = etPassword;
    this.ivEmailCodeClear = ivEmailCodeClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSee = ivPasswordSee;
  }

  public abstract void setHandler(@Nullable ResetPasswordCodeActivity handler);

  @Nullable
  public ResetPasswordCodeActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordCodeBinding>inflateInternal(inflater, R.layout.activity_reset_password_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so no parent's layout params are applied.
    return ViewDataBinding.<ActivityResetPasswordCodeBinding>inflateInternal(inflater, R.layout.activity_reset_password_code, null, false, component);
  }

  public static ActivityResetPasswordCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout. The cast assumes the view came from
    // activity_reset_password_code.
    return (ActivityResetPasswordCodeBinding)bind(component, view, R.layout.activity_reset_password_code);
  }
}
