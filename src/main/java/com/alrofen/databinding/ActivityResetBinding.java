/*
 * Declares the reset-password screen's binding over activity_reset. It exposes the next button, an
 * email auto-complete field with its clear icon, a ConstraintLayout Layer grouping the email row,
 * a title view and a reset label. It also holds a ResetPasswordActivity handler, whose setter each
 * subclass must supply while the getter returns the stored field. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with the activity_reset layout id, using
 * DataBindingUtil's default component when the caller passes none.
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
import com.alrofen.ui.register.ResetPasswordActivity;
import com.mason.libs.widget.EmailAutoCompleteTextView;

public abstract class ActivityResetBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EmailAutoCompleteTextView etEmail;

  @NonNull
  public final ImageView ivEmailClear;

  /**
   * A Layer is a ConstraintLayout helper that groups referenced views for shared transforms and
   * visibility, not a container that holds children itself.
   */
  @NonNull
  public final Layer rlEmail;

  /**
   * Typed as plain View, so callers cannot rely on any widget-specific methods without casting.
   */
  @NonNull
  public final View title;

  @NonNull
  public final TextView tvReset;

  @Bindable
  protected ResetPasswordActivity mHandler;

  /**
   * The views arrive in alphabetical order rather than field order, so a subclass must pass its
   * mapped views in exactly this sequence.
   */
  protected ActivityResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EmailAutoCompleteTextView etEmail, ImageView ivEmailClear, Layer rlEmail,
      View title, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etEmail = etEmail;
    this.ivEmailClear = ivEmailClear;
    this.rlEmail = rlEmail;
    this.title = title;
    this.tvReset = tvReset;
  }

  public abstract void setHandler(@Nullable ResetPasswordActivity Handler);

  @Nullable
  public ResetPasswordActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ActivityResetBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityResetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view has no container
    // yet.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, null, false, component);
  }

  public static ActivityResetBinding bind(@NonNull View view) {
    return ActivityResetBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_reset view instead of inflating a new one, and casts the
    // result to this abstract type.
    return (ActivityResetBinding)bind(component, view, R.layout.activity_reset);
  }
}
