/*
 * Abstract binding for the item_contact_list row: it holds the name and time views and one
 * bindable IM SDK V2TIMConversation. The subclass implements setData and decides which views it
 * fills; getData only reads back the stored conversation. The static factories build the binding
 * by inflating or binding item_contact_list, filling in DataBindingUtil's default component when
 * none is given.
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

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Base type for item_contact_list. One conversation: the name comes from data, the time is set by ContactListAdapter.
 */
public abstract class ItemContactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the conversation object itself, so the row reads its fields at bind time rather than
   * from a copy made here.
   */
  @Bindable
  protected V2TIMConversation mData;

  /**
   * Both views are final, so a reused row binding keeps the same two TextViews.
   */
  protected ItemContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable V2TIMConversation data);

  /**
   * Returns the last conversation stored by setData, or null before the first call.
   */
  @Nullable
  public V2TIMConversation getData() {
    return mData;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the row.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; it inflates with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactListBinding>inflateInternal(inflater, R.layout.item_contact_list, null, false, component);
  }

  /**
   * Binds to a row view already inflated from item_contact_list.
   */
  public static ItemContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactListBinding)bind(component, view, R.layout.item_contact_list);
  }
}
