/*
 * Declares typed references to six views of the activity_edit_photo layout, a bindable handler,
 * and the inflate and bind entry points for that layout. The inflate and bind variants differ only
 * in the parent, attachment and binding component they pass, and all of them resolve
 * R.layout.activity_edit_photo. The subclass sets the view fields through the constructor and the
 * handler through setHandler, and getHandler returns whatever was last stored, or null.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.photo.EditPhotoActivity;
import com.alrofen.widget.clip.ClipViewLayout;

public abstract class ActivityEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ClipViewLayout cropImageView;

  @NonNull
  public final LinearLayout rotate;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView upload;

  /**
   * Stored for callers only. No binding in the subclass reads it.
   */
  @Bindable
  protected EditPhotoActivity mHandler;

  /**
   * Arguments follow the field declaration order, not the bindings-array order that the subclass
   * uses.
   */
  protected ActivityEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ClipViewLayout cropImageView, LinearLayout rotate, TextView tip1,
      TextView tip2, TextView upload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cropImageView = cropImageView;
    this.rotate = rotate;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.upload = upload;
  }

  public abstract void setHandler(@Nullable EditPhotoActivity handler);

  @Nullable
  public EditPhotoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component path. The three-argument overload delegates here with the default
    // component.
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no container layout parameters.
    return ViewDataBinding.<ActivityEditPhotoBinding>inflateInternal(inflater, R.layout.activity_edit_photo, null, false, component);
  }

  public static ActivityEditPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built, so the view must come from
    // activity_edit_photo.
    return (ActivityEditPhotoBinding)bind(component, view, R.layout.activity_edit_photo);
  }
}
