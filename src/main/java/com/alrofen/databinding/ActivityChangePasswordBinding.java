/*
 * Exposes the views of the change-password layout as public final fields: three password inputs,
 * each with a clear icon, a visibility icon, a Layer and a label, plus the update button and the
 * title. It also holds the ChangePasswordActivity that receives clicks. The static inflate and
 * bind methods produce an instance for R.layout.activity_change_password, and the library returns
 * the concrete subclass that fills the fields. A new handler goes in only through the abstract
 * setHandler, which lets the subclass schedule rebinding. getHandler reads the stored handler
 * back.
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
import com.alrofen.ui.myprofile.activity.ChangePasswordActivity;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {

  public final Button btUpdate;

  public final TextInputEditText etConfirmNewPassword;

  public final TextInputEditText etNewPassword;

  public final TextInputEditText etPassword;

  public final ImageView ivConfirmNewPasswordClear;

  public final ImageView ivConfirmNewPasswordSee;

  public final ImageView ivNewPasswordClear;

  public final ImageView ivNewPasswordSee;

  public final ImageView ivPasswordClear;

  public final ImageView ivPasswordSee;

  public final Layer rlConfirmNewPassword;

  public final Layer rlNewPassword;

  public final Layer rlPassword;

  public final View title;

  public final TextView tvConfirmNewPassword;

  public final TextView tvNewPassword;

  public final TextView tvPassword;

  /**
   * Read by getHandler and written by the subclass's setHandler. While it is null, the subclass
   * leaves the update button and the three clear icons without click listeners.
   */
  @Bindable
  protected ChangePasswordActivity mHandler;

  /**
   * Receives views already located in the inflated layout. Parameter order must match the order
   * the subclass passes them, because several parameters share a type and a swap would still
   * compile.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btUpdate, TextInputEditText etConfirmNewPassword,
      TextInputEditText etNewPassword, TextInputEditText etPassword,
      ImageView ivConfirmNewPasswordClear, ImageView ivConfirmNewPasswordSee,
      ImageView ivNewPasswordClear, ImageView ivNewPasswordSee, ImageView ivPasswordClear,
      ImageView ivPasswordSee, Layer rlConfirmNewPassword, Layer rlNewPassword, Layer rlPassword,
      View title, TextView tvConfirmNewPassword, TextView tvNewPassword, TextView tvPassword) {
    // The superclass is initialised with the component, the root and the number of observed local
    // fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.ivConfirmNewPasswordClear = ivConfirmNewPasswordClear;
    this.ivConfirmNewPasswordSee = ivConfirmNewPasswordSee;
    this.ivNewPasswordClear = ivNewPasswordClear;
    this.ivNewPasswordSee = ivNewPasswordSee;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSee = ivPasswordSee;
    this.rlConfirmNewPassword = rlConfirmNewPassword;
    this.rlNewPassword = rlNewPassword;
    this.rlPassword = rlPassword;
    this.title = title;
    this.tvConfirmNewPassword = tvConfirmNewPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvPassword = tvPassword;
  }

  /**
   * Implementations store the handler, flag it as changed and request a rebind, so listeners are
   * reattached on the next binding pass.
   */
  public abstract void setHandler(@Nullable ChangePasswordActivity handler);

  @Nullable
  public ChangePasswordActivity getHandler() {
    return mHandler;
  }

  /**
   * Inflates under root and lets attachToRoot decide whether the view is added to it, falling back
   * to the default binding component.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout id and builds the matching binding for the inflated view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the caller must add the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_change_password. The cast assumes the library
    // returns this layout's binding type for that id.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
