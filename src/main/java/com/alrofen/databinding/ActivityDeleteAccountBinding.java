/*
 * Declares the view references and the single bindable handler for the activity_delete_account
 * layout, along with the static inflate and bind entry points. Every entry point resolves
 * R.layout.activity_delete_account. The overloads that take a component pass it on, and the others
 * pass the default component. The concrete subclass fills the eleven view fields through the
 * constructor and writes mHandler in its setter, which getHandler reads back.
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
import com.alrofen.ui.myprofile.activity.DeleteAccountActivity;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelete;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final EditText etSuggestion;

  @NonNull
  public final ImageView ivNewPasswordClear;

  @NonNull
  public final ImageView ivNewPasswordSee;

  /**
   * layEdit and rlNewPassword are ConstraintLayout Layer helpers, which group other views for
   * shared transforms rather than containing them.
   */
  @NonNull
  public final Layer layEdit;

  @NonNull
  public final Layer rlNewPassword;

  /**
   * title and titleLine are held as plain View, so callers that need a more specific type must
   * cast.
   */
  @NonNull
  public final View title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPassword;

  /**
   * Null until setHandler runs. During rebind, the subclass wires the delete button and the clear
   * icon to this handler.
   */
  @Bindable
  protected DeleteAccountActivity mHandler;

  /**
   * Several arguments share a type (two ImageView, two Layer, two View, two TextView), so a
   * swapped pair would still compile but would point a field at the wrong view.
   */
  protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDelete, TextInputEditText etNewPassword, EditText etSuggestion,
      ImageView ivNewPasswordClear, ImageView ivNewPasswordSee, Layer layEdit, Layer rlNewPassword,
      View title, View titleLine, TextView tvDelete, TextView tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.etNewPassword = etNewPassword;
    this.etSuggestion = etSuggestion;
    this.ivNewPasswordClear = ivNewPasswordClear;
    this.ivNewPasswordSee = ivNewPasswordSee;
    this.layEdit = layEdit;
    this.rlNewPassword = rlNewPassword;
    this.title = title;
    this.titleLine = titleLine;
    this.tvDelete = tvDelete;
    this.tvPassword = tvPassword;
  }

  public abstract void setHandler(@Nullable DeleteAccountActivity handler);

  @Nullable
  public DeleteAccountActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step. With attachToRoot false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater, R.layout.activity_delete_account, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_delete_account.
   */
  public static ActivityDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
  }
}
