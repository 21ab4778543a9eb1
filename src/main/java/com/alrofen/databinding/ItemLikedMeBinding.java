/*
 * Declares the abstract data-binding type for the item_liked_me layout. It exposes the photo view,
 * a distance label and a name label as final fields, plus one bindable HiUserProfileEntity whose
 * setter a subclass supplies. The inflate overloads differ only in whether a parent and a binding
 * component are given. When these are missing, they pass null, false or DataBindingUtil's default
 * component to ViewDataBinding.inflateInternal with R.layout.item_liked_me. The bind overloads
 * cast the binding created for an existing view.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.HiUserProfileEntity;
import com.alrofen.widget.ShapedImageView;

public abstract class ItemLikedMeBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivPhoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last profile passed to setData; it can be null, and getData returns it unchanged.
   */
  @Bindable
  protected HiUserProfileEntity mData;

  /**
   * Views arrive already looked up and cast by the subclass; the constructor only stores them.
   */
  protected ItemLikedMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivPhoto, TextView tvDistance, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvDistance = tvDistance;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable HiUserProfileEntity data);

  @Nullable
  public HiUserProfileEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result matches the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_liked_me, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedMeBinding>inflateInternal(inflater, R.layout.item_liked_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root view is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_liked_me, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLikedMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikedMeBinding>inflateInternal(inflater, R.layout.item_liked_me, null, false, component);
  }

  public static ItemLikedMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLikedMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from item_liked_me, since the result is cast to this type.
    return (ItemLikedMeBinding)bind(component, view, R.layout.item_liked_me);
  }
}
