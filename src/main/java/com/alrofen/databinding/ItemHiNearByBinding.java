/*
 * Abstract binding for the item_hi_near_by row: it holds the avatar, distance and user-name views
 * and one bindable HiUserProfileEntity. The subclass implements setData and decides how the
 * profile reaches the views; getData only reads back the stored field. The static factories build
 * the binding by inflating or binding item_hi_near_by, with DataBindingUtil's default component
 * unless one is passed.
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

/**
 * Base type for item_hi_near_by. One nearby user: avatar, nickname and distance.
 */
public abstract class ItemHiNearByBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivPhoto;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvUserName;

  /**
   * The whole profile is stored, so one setData feeds every view in the row.
   */
  @Bindable
  protected HiUserProfileEntity mData;

  /**
   * Views are stored in final fields; the parameter order here differs from the slot order used by
   * the subclass.
   */
  protected ItemHiNearByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivPhoto,
      TextView tvDistance,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvDistance = tvDistance;
    this.tvUserName = tvUserName;
  }

  public abstract void setData(@Nullable HiUserProfileEntity data);

  /**
   * Returns the last profile stored by setData, or null before the first call.
   */
  @Nullable
  public HiUserProfileEntity getData() {
    return mData;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the row.
   */
  @NonNull
  public static ItemHiNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHiNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHiNearByBinding>inflateInternal(inflater, R.layout.item_hi_near_by, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHiNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; it inflates with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemHiNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHiNearByBinding>inflateInternal(inflater, R.layout.item_hi_near_by, null, false, component);
  }

  /**
   * Binds to a row view already inflated from item_hi_near_by, using the default component.
   */
  public static ItemHiNearByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHiNearByBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHiNearByBinding)bind(component, view, R.layout.item_hi_near_by);
  }
}
