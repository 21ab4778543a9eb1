/*
 * Declares the abstract data-binding type for the item_like_de layout. It holds final references
 * to seven views from that layout and one bindable HiUserProfileLikeEntity, and leaves setData to
 * a concrete subclass. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_like_de; the shorter forms fill in DataBindingUtil's default component when none
 * is given. The bind overloads instead cast the binding that the library builds for a view that is
 * already inflated. Callers obtain an instance through inflate or bind first, and only then pass a
 * profile to setData.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.HiUserProfileLikeEntity;
import com.alrofen.widget.ShapedImageView;

public abstract class ItemLikeDeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPopularity;

  @NonNull
  public final ShapedImageView ivHeadimg;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Holds the last value handed to setData, which may be null; getData simply returns it.
   */
  @Bindable
  protected HiUserProfileLikeEntity mData;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount goes straight
   * to ViewDataBinding, and the shown subclass passes 0 there.
   */
  protected ItemLikeDeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPopularity, ShapedImageView ivHeadimg, TextView tvAboutMe,
      TextView tvAddress, TextView tvAge, TextView tvName, TextView tvSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPopularity = clPopularity;
    this.ivHeadimg = ivHeadimg;
    this.tvAboutMe = tvAboutMe;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvSymbol = tvSymbol;
  }

  public abstract void setData(@Nullable HiUserProfileLikeEntity data);

  @Nullable
  public HiUserProfileLikeEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemLikeDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_like_de, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemLikeDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeDeBinding>inflateInternal(inflater, R.layout.item_like_de, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeDeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_like_de, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLikeDeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikeDeBinding>inflateInternal(inflater, R.layout.item_like_de, null, false, component);
  }

  public static ItemLikeDeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLikeDeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_like_de.
    return (ItemLikeDeBinding)bind(component, view, R.layout.item_like_de);
  }
}
