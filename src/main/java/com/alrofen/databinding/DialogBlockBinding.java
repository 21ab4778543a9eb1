/*
 * Holds typed references to the seven views of the dialog_block layout and one bindable dialog
 * variable. Instances come from the inflate or bind factories. Those factories forward the
 * dialog_block layout id to ViewDataBinding, which builds the concrete subclass and passes each
 * view to the constructor. The subclass implements setDialog, and getDialog reads the field back.
 * The view fields are final, so they keep the references captured at construction for the life of
 * the binding.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.dialog.BlockDialog;

public abstract class DialogBlockBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * The BlockDialog given to this binding through setDialog. It stays null until set, and
   * getDialog returns it unchanged.
   */
  @Bindable
  protected BlockDialog mDialog;

  protected DialogBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivTop, TextView tvBlock, TextView tvCancel,
      TextView tvContent, View viewDivider1, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivTop = ivTop;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  public abstract void setDialog(@Nullable BlockDialog dialog);

  @Nullable
  public BlockDialog getDialog() {
    return mDialog;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, root still supplies
   * layout parameters but the view is not added to it.
   */
  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout dialog_block and returns the binding ViewDataBinding creates for it.
    // component is passed through untouched and may be null.
    return ViewDataBinding.<DialogBlockBinding>inflateInternal(inflater, R.layout.dialog_block, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: root is null and attachToRoot is false, so the caller attaches the
   * returned root view, for example as a dialog's content.
   */
  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockBinding>inflateInternal(inflater, R.layout.dialog_block, null, false, component);
  }

  /**
   * Wraps an existing view tree. The cast in the overload below assumes the tree was inflated from
   * dialog_block.
   */
  @NonNull
  public static DialogBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBlockBinding)bind(component, view, R.layout.dialog_block);
  }
}
