/*
 * Declares typed references to the views of the fragment_res_upload_photos layout, the
 * ResUploadPhotosFragment handler variable, and the static inflate and bind entry points. A
 * generated subclass supplies the four views through the protected constructor and implements
 * setHandler to fill mHandler. The component-less overloads use DataBindingUtil's default
 * component, and every path resolves R.layout.fragment_res_upload_photos.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.ui.register.fragment.ResUploadPhotosFragment;

public abstract class FragmentResUploadPhotosBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final View lineIma;

  @NonNull
  public final RecyclerView rlvResupload;

  @NonNull
  public final View title;

  @Bindable
  protected ResUploadPhotosFragment mHandler;

  /**
   * Stores each view as given. _localFieldCount tells ViewDataBinding how many observed-field
   * slots to prepare.
   */
  protected FragmentResUploadPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, View lineIma, RecyclerView rlvResupload, View title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.lineIma = lineIma;
    this.rlvResupload = rlvResupload;
    this.title = title;
  }

  public abstract void setHandler(@Nullable ResUploadPhotosFragment handler);

  @Nullable
  public ResUploadPhotosFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentResUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component. When attachToParent is true, the inflated root is
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentResUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentResUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_res_upload_photos, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentResUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentResUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentResUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_res_upload_photos, null, false, component);
  }

  @NonNull
  public static FragmentResUploadPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static FragmentResUploadPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of fragment_res_upload_photos. A view from another layout does
    // not produce this type.
    return (FragmentResUploadPhotosBinding)bind(component, view, R.layout.fragment_res_upload_photos);
  }
}
