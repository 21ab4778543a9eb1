/*
 * Binds frg_photo_gallery, exposing its RecyclerView as the recycler field and declaring a
 * GalleryFragment handler variable. The concrete subclass implements setHandler. Every static
 * inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with the
 * frg_photo_gallery layout id. The one-argument forms supply DataBindingUtil's default component.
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
import com.alrofen.ui.photo.GalleryFragment;

public abstract class FrgPhotoGalleryBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from mapped view index 1, which it locates through the R.id.recycler
   * id.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected GalleryFragment mHandler;

  protected FrgPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setHandler(@Nullable GalleryFragment Handler);

  public GalleryFragment getHandler() {
    return mHandler;
  }

  /**
   * Inflates against the caller's parent, which supplies layout params even when attachToRoot is
   * false.
   */
  public static FrgPhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPhotoGalleryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FrgPhotoGalleryBinding>inflateInternal(inflater, R.layout.frg_photo_gallery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  public static FrgPhotoGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPhotoGalleryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FrgPhotoGalleryBinding>inflateInternal(inflater, R.layout.frg_photo_gallery, null, false, component);
  }

  /**
   * Wraps a view already inflated from frg_photo_gallery instead of inflating a new one.
   */
  public static FrgPhotoGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPhotoGalleryBinding bind(View view, Object component) {
    return (FrgPhotoGalleryBinding)bind(component, view, R.layout.frg_photo_gallery);
  }
}
