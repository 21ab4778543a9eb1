/*
 * Holds typed references to the ten views of the dialog_match layout and a bindable MatchDialog
 * handler. Each inflate or bind factory passes the dialog_match layout id and a binding component
 * to ViewDataBinding. ViewDataBinding creates the concrete subclass, which receives the views
 * through the constructor and implements setHandler. getHandler returns the stored handler. The
 * view fields are final, so they keep the references captured at construction.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.dialog.MatchDialog;
import com.alrofen.widget.ShapedImageView;

public abstract class DialogMatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivMatchbg;

  /**
   * ivMe and ivOther are ShapedImageView instances, while the other image fields are plain
   * ImageViews, so callers may use the ShapedImageView API only on these two.
   */
  @NonNull
  public final ShapedImageView ivMe;

  @NonNull
  public final ShapedImageView ivOther;

  /**
   * A Space view. It has no content and only occupies room in the layout.
   */
  @NonNull
  public final Space sp;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The MatchDialog set through the subclass's setHandler. It stays null until then.
   */
  @Bindable
  protected MatchDialog mHandler;

  protected DialogMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlur, ImageView ivMatch, ImageView ivMatchbg, ShapedImageView ivMe,
      ShapedImageView ivOther, Space sp, TextView tvLater, TextView tvMessage, View view1,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlur = ivBlur;
    this.ivMatch = ivMatch;
    this.ivMatchbg = ivMatchbg;
    this.ivMe = ivMe;
    this.ivOther = ivOther;
    this.sp = sp;
    this.tvLater = tvLater;
    this.tvMessage = tvMessage;
    this.view1 = view1;
    this.view2 = view2;
  }

  public abstract void setHandler(@Nullable MatchDialog handler);

  @Nullable
  public MatchDialog getHandler() {
    return mHandler;
  }

  /**
   * Delegates with the default binding component. attachToRoot controls whether the inflated view
   * joins root.
   */
  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMatchBinding>inflateInternal(inflater, R.layout.dialog_match, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: root is null and attachToRoot is false, so the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMatchBinding>inflateInternal(inflater, R.layout.dialog_match, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_match. The cast in the overload below relies on
   * that layout.
   */
  @NonNull
  public static DialogMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMatchBinding)bind(component, view, R.layout.dialog_match);
  }
}
