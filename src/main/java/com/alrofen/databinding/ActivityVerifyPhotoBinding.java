/*
 * Holds typed references to the views of the activity_verify_photo layout, plus one bindable
 * handler variable. Callers obtain an instance from the inflate or bind factories. Those factories
 * pass the layout id and a binding component to ViewDataBinding, which creates the concrete
 * subclass. That subclass fills the final view fields through the constructor and implements
 * setHandler so that a change schedules a rebind. The view fields are assigned once at
 * construction and cannot be reassigned.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.VerifyPhotoActivity;
import com.alrofen.widget.ShapedImageView;

public abstract class ActivityVerifyPhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final ShapedImageView verifyPhoto;

  /**
   * The activity whose verify method receives clicks once bindings run. The subclass writes it in
   * setHandler, and getHandler returns it as is, so it is null until a handler is set.
   */
  @Bindable
  protected VerifyPhotoActivity mHandler;

  protected ActivityVerifyPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, View title, TextView tvVerify, ShapedImageView verifyPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.title = title;
    this.tvVerify = tvVerify;
    this.verifyPhoto = verifyPhoto;
  }

  public abstract void setHandler(@Nullable VerifyPhotoActivity handler);

  @Nullable
  public VerifyPhotoActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true, the inflated layout
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhotoBinding>inflateInternal(inflater, R.layout.activity_verify_photo, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the caller must add the
   * returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPhotoBinding>inflateInternal(inflater, R.layout.activity_verify_photo, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_verify_photo. The cast assumes
   * the view's layout matches that id.
   */
  @NonNull
  public static ActivityVerifyPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyPhotoBinding)bind(component, view, R.layout.activity_verify_photo);
  }
}
