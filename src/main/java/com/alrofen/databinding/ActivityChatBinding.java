/*
 * Declares typed handles to the views of the activity_chat layout, six bindable variables, and the
 * static entry points that inflate or attach that layout. Callers get an instance from inflate or
 * bind, then push values through the abstract setters. The concrete subclass stores those values
 * in the protected fields and turns them into calls on the chat list when it rebinds. The getters
 * only read the fields back, so each returns null until its setter has run.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alrofen.R;
import com.alrofen.base.OnItemClickListener;
import com.alrofen.base.OnItemLongClickListener;
import com.alrofen.ui.chat.ChatActivity;
import com.alrofen.ui.chat.ChatListAdapter;
import com.alrofen.widget.ChatInput;
import com.alrofen.widget.VoiceSendView;
import com.alrofen.widget.xrecylerview.XRecyclerView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The four view fields are final and set once in the constructor. The six m-prefixed fields are
 * written by the subclass setters.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ChatInput ciInput;

  @NonNull
  public final ConstraintLayout clChat;

  @NonNull
  public final XRecyclerView rvChatList;

  @NonNull
  public final VoiceSendView vsvVoice;

  /**
   * Read back by getHandler. The subclass setter only stores it and schedules no rebind.
   */
  @Bindable
  protected ChatActivity mHandler;

  @Bindable
  protected OnRefreshListener mRefreshListener;

  @Bindable
  protected ChatListAdapter mAdapter;

  @Bindable
  protected LinearLayoutManager mXLayoutManager;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected OnItemLongClickListener mLongListener;

  /**
   * Hands the component, root and observable-field count to ViewDataBinding, then keeps the four
   * views that the subclass resolved from its bindings array.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatInput ciInput, ConstraintLayout clChat, XRecyclerView rvChatList, VoiceSendView vsvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciInput = ciInput;
    this.clChat = clChat;
    this.rvChatList = rvChatList;
    this.vsvVoice = vsvVoice;
  }

  public abstract void setHandler(@Nullable ChatActivity handler);

  public abstract void setRefreshListener(@Nullable OnRefreshListener refreshListener);

  public abstract void setAdapter(@Nullable ChatListAdapter adapter);

  public abstract void setXLayoutManager(@Nullable LinearLayoutManager xLayoutManager);

  public abstract void setListener(@Nullable OnItemClickListener listener);

  public abstract void setLongListener(@Nullable OnItemLongClickListener longListener);

  @Nullable
  public ChatActivity getHandler() {
    return mHandler;
  }

  @Nullable
  public OnRefreshListener getRefreshListener() {
    return mRefreshListener;
  }

  @Nullable
  public ChatListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public LinearLayoutManager getXLayoutManager() {
    return mXLayoutManager;
  }

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  @Nullable
  public OnItemLongClickListener getLongListener() {
    return mLongListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the inflated view is not added to
   * root, which then only supplies layout parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no container layout
   * parameters.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat instead of inflating a new one, because the
   * binding is resolved for that layout id.
   */
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
