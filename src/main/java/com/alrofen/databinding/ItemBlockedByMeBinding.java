/*
 * Gives typed, non-null access to the views of the blocked-user row layout and holds its one
 * bindable variable, the blocked user entity. The static inflate overloads build the row from the
 * layout resource, and bind attaches to a view that is already inflated; both paths go through the
 * data binding library, which creates the concrete subclass that fills these fields. Callers set
 * the entity through setData, which the subclass implements, and read it back with getData.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.BlockedUserEntity;
import com.alrofen.widget.ShapedImageView;

public abstract class ItemBlockedByMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockAge;

  @NonNull
  public final TextView blockName;

  @NonNull
  public final ShapedImageView ivPhoto;

  @NonNull
  public final Layer lyUnblock;

  @NonNull
  public final TextView tvUnblock;

  @NonNull
  public final View viewContent;

  /**
   * Written only by the subclass's setData, so getData returns null until a value has been set.
   */
  @Bindable
  protected BlockedUserEntity mData;

  /**
   * The subclass passes views taken from its bindings array in this exact parameter order, so
   * adding or reordering a view means changing both constructors together.
   */
  protected ItemBlockedByMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockAge, TextView blockName, ShapedImageView ivPhoto, Layer lyUnblock,
      TextView tvUnblock, View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAge = blockAge;
    this.blockName = blockName;
    this.ivPhoto = ivPhoto;
    this.lyUnblock = lyUnblock;
    this.tvUnblock = tvUnblock;
    this.viewContent = viewContent;
  }

  public abstract void setData(@Nullable BlockedUserEntity data);

  @Nullable
  public BlockedUserEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemBlockedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the blocked-user layout resource; attachToRoot decides whether the new row is added
    // to root or only takes its layout parameters.
    return ViewDataBinding.<ItemBlockedByMeBinding>inflateInternal(inflater, R.layout.item_blocked_by_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedByMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlockedByMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemBlockedByMeBinding>inflateInternal(inflater, R.layout.item_blocked_by_me, null, false, component);
  }

  public static ItemBlockedByMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockedByMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout resource.
    return (ItemBlockedByMeBinding)bind(component, view, R.layout.item_blocked_by_me);
  }
}
