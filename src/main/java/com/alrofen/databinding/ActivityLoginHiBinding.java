/*
 * Declares the login screen's binding: twelve view fields from the activity_login_hi layout and a
 * bindable handler, plus static factories that inflate that layout or bind an existing view of it.
 * The concrete subclass finds the views and passes them to the constructor. getHandler returns
 * whatever was last stored in mHandler.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.login.LoginHiActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.mason.libs.widget.EmailAutoCompleteTextView;

public abstract class ActivityLoginHiBinding extends ViewDataBinding {
  @NonNull
  public final Button attSplBtnSignup;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView hiLoginBgIv;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordSee;

  @NonNull
  public final Layer rlEmail;

  @NonNull
  public final Layer rlPassword;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvLoginForgotPassword;

  @NonNull
  public final TextView tvLoginPassword;

  @Bindable
  protected LoginHiActivity mHandler;

  /**
   * Assigns each view in the order given. Neighbouring parameters share types, such as the four
   * ImageViews and the two Layers, so a caller that swaps two of them still compiles but exposes
   * the wrong views under these names.
   */
  protected ActivityLoginHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button attSplBtnSignup, EmailAutoCompleteTextView etEmail, TextInputEditText etPassword,
      ImageView hiLoginBgIv, ImageView ivEmailClear, ImageView ivPasswordClear,
      ImageView ivPasswordSee, Layer rlEmail, Layer rlPassword, TextView tvLoginEmail,
      TextView tvLoginForgotPassword, TextView tvLoginPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attSplBtnSignup = attSplBtnSignup;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.hiLoginBgIv = hiLoginBgIv;
    this.ivEmailClear = ivEmailClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSee = ivPasswordSee;
    this.rlEmail = rlEmail;
    this.rlPassword = rlPassword;
    this.tvLoginEmail = tvLoginEmail;
    this.tvLoginForgotPassword = tvLoginForgotPassword;
    this.tvLoginPassword = tvLoginPassword;
  }

  /**
   * getHandler only returns mHandler, so it reflects this setter only if the implementation stores
   * the value in that field.
   */
  public abstract void setHandler(@Nullable LoginHiActivity handler);

  @Nullable
  public LoginHiActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityLoginHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLoginHiBinding)ViewDataBinding.<ActivityLoginHiBinding>inflateInternal(inflater, R.layout.activity_login_hi, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached anywhere, and the caller must add it to a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityLoginHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLoginHiBinding)ViewDataBinding.<ActivityLoginHiBinding>inflateInternal(inflater, R.layout.activity_login_hi, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login_hi layout, because the result is cast
   * to this binding type.
   */
  @NonNull
  public static ActivityLoginHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginHiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginHiBinding)bind(component, view, R.layout.activity_login_hi);
  }
}
