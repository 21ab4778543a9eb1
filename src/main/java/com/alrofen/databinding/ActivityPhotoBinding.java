/*
 * Exposes the photo RecyclerView and the title view of the activity_photo layout as fields, along
 * with a bindable PhotoActivity handler. It provides factories to inflate the layout or bind an
 * existing view to it. A subclass passes the two views to the constructor and implements
 * setHandler, and getHandler returns the stored handler. The overloads without a component
 * argument forward to the deprecated ones using DataBindingUtil's default component.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.PhotoActivity;

/**
 * Base type for activity_photo. It holds the toolbar and the photo grid.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlvPhoto;

  /**
   * This field is typed as a plain View, so callers must cast it to reach any more specific widget
   * methods.
   */
  @NonNull
  public final View title;

  /**
   * This stays null until a subclass's setHandler stores a handler, and getHandler returns it
   * unchanged.
   */
  @Bindable
  protected PhotoActivity mHandler;

  /**
   * The views arrive in field order, rlvPhoto then title, and _localFieldCount is passed through
   * to ViewDataBinding.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlvPhoto,
      View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlvPhoto = rlvPhoto;
    this.title = title;
  }

  public abstract void setHandler(@Nullable PhotoActivity handler);

  @Nullable
  public PhotoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters to the inflated
    // activity_photo view.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_photo.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
