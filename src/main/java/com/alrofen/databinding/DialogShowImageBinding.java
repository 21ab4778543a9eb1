/*
 * Exposes the single image view of the show-image dialog layout, plus the static inflate and bind
 * entry points for it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which hand R.layout.dialog_show_image to ViewDataBinding. Callers only
 * read ivImage.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Base type for dialog_show_image. A single full-screen image; no variables.
 */
public abstract class DialogShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected DialogShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    // ivImage arrives already cast by the subclass. The count is the number of observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching.
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, null, false, component);
  }

  public static DialogShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds dialog_show_image.
    return (DialogShowImageBinding)bind(component, view, R.layout.dialog_show_image);
  }
}
