/*
 * Holds typed references to the four views of the dialog_bottom_menu layout, plus one bindable
 * BottomMenuDialog variable. The inflate and bind factories give the layout id to ViewDataBinding,
 * which creates the concrete subclass. That subclass receives the views through the constructor
 * and implements setDialog to bind the dialog's click handling. getDialog returns whatever the
 * subclass last stored.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.dialog.BottomMenuDialog;

public abstract class DialogBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  /**
   * The dialog whose clickView method handles clicks on the menu views once bindings run. It is
   * null until setDialog is called.
   */
  @Bindable
  protected BottomMenuDialog mDialog;

  protected DialogBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, TextView tvBlock, TextView tvCancel, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
  }

  public abstract void setDialog(@Nullable BottomMenuDialog dialog);

  @Nullable
  public BottomMenuDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root or only sized with its layout parameters.
   */
  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_bottom_menu, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view.
   */
  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_bottom_menu, null, false, component);
  }

  /**
   * Binds to an already inflated tree. The cast below assumes that tree came from
   * dialog_bottom_menu.
   */
  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomMenuBinding)bind(component, view, R.layout.dialog_bottom_menu);
  }
}
