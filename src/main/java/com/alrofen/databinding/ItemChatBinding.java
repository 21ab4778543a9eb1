/*
 * Declares the chat message row: eleven view references, made up of a left and a right column,
 * each with a head image, a picture, a voice icon and label and a text label, plus a timestamp
 * label. It also holds three bindable variables: the message, whether to show the time, and the
 * current user's data. Factories inflate the chat item layout or bind to an existing view, while
 * the concrete subclass implements the setters and decides which column and content views are
 * visible. The getters return the last value set, or null before any set.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.HiUserEntity;
import com.alrofen.widget.ShapedImageView;
import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView ivLeftHeadImage;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivLeftVoice;

  @NonNull
  public final ShapedImageView ivRightHeadImage;

  @NonNull
  public final ImageView ivRightImage;

  @NonNull
  public final ImageView ivRightVoice;

  @NonNull
  public final TextView tvLeftContext;

  @NonNull
  public final TextView tvLeftVoice;

  @NonNull
  public final TextView tvRightContext;

  @NonNull
  public final TextView tvRightVoice;

  @NonNull
  public final TextView tvTime;

  /**
   * The message that drives both columns; only the subclass's setData writes it.
   */
  @Bindable
  protected V2TIMMessage mData;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, which hides the time label.
   */
  @Bindable
  protected Boolean mShowTime;

  /**
   * The current user's data; in the subclass its avatar feeds the right-side head image.
   */
  @Bindable
  protected HiUserEntity mMyData;

  /**
   * The subclass supplies these views from its bindings array in this exact order, so the
   * parameter list and its casts must change together.
   */
  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView ivLeftHeadImage, ImageView ivLeftImage, ImageView ivLeftVoice,
      ShapedImageView ivRightHeadImage, ImageView ivRightImage, ImageView ivRightVoice,
      TextView tvLeftContext, TextView tvLeftVoice, TextView tvRightContext, TextView tvRightVoice,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftHeadImage = ivLeftHeadImage;
    this.ivLeftImage = ivLeftImage;
    this.ivLeftVoice = ivLeftVoice;
    this.ivRightHeadImage = ivRightHeadImage;
    this.ivRightImage = ivRightImage;
    this.ivRightVoice = ivRightVoice;
    this.tvLeftContext = tvLeftContext;
    this.tvLeftVoice = tvLeftVoice;
    this.tvRightContext = tvRightContext;
    this.tvRightVoice = tvRightVoice;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable V2TIMMessage data);

  public abstract void setShowTime(@Nullable Boolean showTime);

  public abstract void setMyData(@Nullable HiUserEntity myData);

  @Nullable
  public V2TIMMessage getData() {
    return mData;
  }

  @Nullable
  public Boolean getShowTime() {
    return mShowTime;
  }

  @Nullable
  public HiUserEntity getMyData() {
    return mMyData;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the chat item layout; attachToRoot decides whether the row is added to root or only
    // takes its layout parameters.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row gets no parent layout parameters and is left
    // detached.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    // Works only on a view inflated from the chat item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a class cast error if the view came from a different layout.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
