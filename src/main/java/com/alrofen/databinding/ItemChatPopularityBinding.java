/*
 * Abstract binding for the item_chat_popularity row: it holds the row's three views and two
 * bindable variables, a HiUserProfileEntity and an index string. Subclasses implement the setters
 * and decide how values reach the views, while the getters here only read back the stored fields.
 * The static factories build the binding by inflating or binding item_chat_popularity, using
 * DataBindingUtil's default component unless one is passed.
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
 * Base type for item_chat_popularity. One popularity entry: rank, avatar and nickname.
 */
public abstract class ItemChatPopularityBinding extends ViewDataBinding {
  @NonNull
  public final TextView chativ;

  @NonNull
  public final ShapedImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected HiUserProfileEntity mData;

  /**
   * Kept as a String, so any numeric rank must be turned into text before setIndex.
   */
  @Bindable
  protected String mIndex;

  /**
   * Views are stored in final fields, so one binding keeps the same row views while it is reused.
   */
  protected ItemChatPopularityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chativ,
      ShapedImageView ivAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chativ = chativ;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  public abstract void setData(@Nullable HiUserProfileEntity data);

  /**
   * Returns the last profile stored by setData, or null before the first call.
   */
  @Nullable
  public HiUserProfileEntity getData() {
    return mData;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the inflated row.
   */
  @NonNull
  public static ItemChatPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatPopularityBinding>inflateInternal(inflater, R.layout.item_chat_popularity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; it passes a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemChatPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatPopularityBinding>inflateInternal(inflater, R.layout.item_chat_popularity, null, false, component);
  }

  /**
   * Binds to a row view already inflated from item_chat_popularity, using the default component.
   */
  public static ItemChatPopularityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatPopularityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatPopularityBinding)bind(component, view, R.layout.item_chat_popularity);
  }
}
