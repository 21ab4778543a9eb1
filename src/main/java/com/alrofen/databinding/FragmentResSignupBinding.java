/*
 * Declares typed references to the views of the fragment_res_signup layout and the
 * ResSignUpFragment handler variable, and provides the static entry points that create or attach a
 * binding. A generated subclass passes each view to the protected constructor and implements
 * setHandler, which fills mHandler. The inflate variants give the layout id to
 * ViewDataBinding.inflateInternal. bind attaches a binding to a view that has already been
 * inflated from that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.alrofen.ui.register.fragment.ResSignUpFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.mason.libs.widget.EmailAutoCompleteTextView;

public abstract class FragmentResSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etUserName;

  @NonNull
  public final ImageView ivEmailClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordSee;

  @NonNull
  public final ImageView ivUsernameClear;

  @NonNull
  public final View line;

  @NonNull
  public final Layer rlEmail;

  @NonNull
  public final Layer rlPassword;

  @NonNull
  public final Layer rlUsername;

  @NonNull
  public final TextView signUpSelectTv;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected ResSignUpFragment mHandler;

  /**
   * Each view argument is stored unchanged in a final field. _localFieldCount is passed on to
   * ViewDataBinding, which uses it to size its slots for observed fields.
   */
  protected FragmentResSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EmailAutoCompleteTextView etEmail, TextInputEditText etPassword,
      TextInputEditText etUserName, ImageView ivEmailClear, ImageView ivPasswordClear,
      ImageView ivPasswordSee, ImageView ivUsernameClear, View line, Layer rlEmail, Layer rlPassword,
      Layer rlUsername, TextView signUpSelectTv, View title, TextView tvEmail, TextView tvOther,
      TextView tvPassword, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivEmailClear = ivEmailClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSee = ivPasswordSee;
    this.ivUsernameClear = ivUsernameClear;
    this.line = line;
    this.rlEmail = rlEmail;
    this.rlPassword = rlPassword;
    this.rlUsername = rlUsername;
    this.signUpSelectTv = signUpSelectTv;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvOther = tvOther;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
  }

  public abstract void setHandler(@Nullable ResSignUpFragment handler);

  @Nullable
  public ResSignUpFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentResSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates using DataBindingUtil's default component. When attachToParent is true, the
    // inflated root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentResSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_res_signup and returns the binding created for
    // it, typed by the generic argument.
    return ViewDataBinding.<FragmentResSignupBinding>inflateInternal(inflater, R.layout.fragment_res_signup, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentResSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentResSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so no parent supplies layout params for
    // the root.
    return ViewDataBinding.<FragmentResSignupBinding>inflateInternal(inflater, R.layout.fragment_res_signup, null, false, component);
  }

  @NonNull
  public static FragmentResSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentResSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_res_signup. A view from a different layout
    // does not produce this type.
    return (FragmentResSignupBinding)bind(component, view, R.layout.fragment_res_signup);
  }
}
