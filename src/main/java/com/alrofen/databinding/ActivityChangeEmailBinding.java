/*
 * Exposes the views of the change-email layout as public final fields and holds the
 * ChangeEmailActivity that receives their clicks. The static inflate and bind methods build an
 * instance from R.layout.activity_change_email, either by inflating it or by wrapping a view that
 * is already inflated. The library returns the concrete subclass, which fills these fields and
 * wires the listeners. The handler is written only through the abstract setHandler and read back
 * through getHandler, so the subclass decides when a new handler reaches the views.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.ChangeEmailActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.mason.libs.widget.EmailAutoCompleteTextView;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {

  public final Button btUpdate;

  public final EditText etEmail;

  public final EmailAutoCompleteTextView etNewEmail;

  public final TextInputEditText etPassword;

  public final ImageView ivNewEmailClear;

  public final ImageView ivPasswordClear;

  public final ImageView ivPasswordSee;

  public final Layer rlEmail;

  public final Layer rlNewEmail;

  public final Layer rlPassword;

  public final View title;

  public final TextView tvEmail;

  public final TextView tvNewEmail;

  public final TextView tvPassword;

  /**
   * Read by getHandler and written by the subclass's setHandler. While it is null, the subclass
   * leaves the update button and clear icons without click listeners.
   */
  @Bindable
  protected ChangeEmailActivity mHandler;

  /**
   * Receives views that are already located in the inflated layout, in the fixed parameter order
   * the subclass passes them, and stores each one as given.
   */
  protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btUpdate, EditText etEmail, EmailAutoCompleteTextView etNewEmail,
      TextInputEditText etPassword, ImageView ivNewEmailClear, ImageView ivPasswordClear,
      ImageView ivPasswordSee, Layer rlEmail, Layer rlNewEmail, Layer rlPassword, View title,
      TextView tvEmail, TextView tvNewEmail, TextView tvPassword) {
    // The superclass gets the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpdate = btUpdate;
    this.etEmail = etEmail;
    this.etNewEmail = etNewEmail;
    this.etPassword = etPassword;
    this.ivNewEmailClear = ivNewEmailClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordSee = ivPasswordSee;
    this.rlEmail = rlEmail;
    this.rlNewEmail = rlNewEmail;
    this.rlPassword = rlPassword;
    this.title = title;
    this.tvEmail = tvEmail;
    this.tvNewEmail = tvNewEmail;
    this.tvPassword = tvPassword;
  }

  /**
   * Implementations store the handler, mark it changed and schedule a rebind, so the click
   * listeners follow the new value on the next binding pass.
   */
  public abstract void setHandler(@Nullable ChangeEmailActivity handler);

  @Nullable
  public ChangeEmailActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the library creates for the inflated view.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ActivityChangeEmailBinding>inflateInternal(inflater, R.layout.activity_change_email, null, false, component);
  }

  public static ActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_change_email. The cast relies on the library returning this
    // layout's binding type for that layout id.
    return (ActivityChangeEmailBinding)bind(component, view, R.layout.activity_change_email);
  }
}
