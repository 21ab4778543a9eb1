/*
 * Abstract binding for the fragment_contact_list layout: it holds seven view references and ten
 * bindable variables, namely two adapters, item click and long-click listeners, two
 * LinearLayoutManagers, a refresh/load-more listener, a loading status code, an error-reload
 * callback and the ContactListFragment handler. Each variable pairs an abstract setter with a
 * concrete getter that returns the protected field, so the subclass owns how a new value reaches
 * the views. Instances come from the static inflate and bind factories, which all use
 * R.layout.fragment_contact_list.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.alrofen.R;
import com.alrofen.base.OnItemClickListener;
import com.alrofen.base.OnItemLongClickListener;
import com.alrofen.ui.chat.ContactListFragment;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;
import com.alrofen.widget.xrecylerview.XRecyclerView;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Base type for fragment_contact_list. The field order is the order in which FragmentContactListBindingImpl passes the views.
 */
public abstract class FragmentContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivChatroomIcon;

  /**
   * A ConstraintLayout Layer helper rather than a container; it is typed as Layer, so group
   * transforms are available through this field.
   */
  @NonNull
  public final Layer lChatroom;

  /**
   * The conversation list uses the project's XRecyclerView, while the popularity list below is a
   * plain RecyclerView.
   */
  @NonNull
  public final XRecyclerView rvChatList;

  @NonNull
  public final RecyclerView rvPopularity;

  @NonNull
  public final TextView tvChatroom;

  @NonNull
  public final TextView tvPopularity;

  /**
   * Raw RecyclerView.Adapter type, so no item or view-holder type is checked when an adapter is
   * stored.
   */
  @Bindable
  protected Adapter mAdapter;

  @Bindable
  protected Adapter mPAdapter;

  @Bindable
  protected OnItemClickListener mListener;

  @Bindable
  protected OnItemLongClickListener mLongListener;

  /**
   * Two separate manager fields: RecyclerView rejects a LayoutManager already attached to another
   * RecyclerView, so one instance given to both setters fails if both reach lists.
   */
  @Bindable
  protected LinearLayoutManager mXLayoutManager;

  @Bindable
  protected LinearLayoutManager mPLayoutManager;

  @Bindable
  protected OnRefreshLoadMoreListener mSmartRefreshMoreListener;

  @Bindable
  protected LoadingStatusCode mStatusCode;

  @Bindable
  protected ErrorReload mErrorReload;

  @Bindable
  protected ContactListFragment mHandler;

  /**
   * Views arrive already cast by the subclass; the fields are final, so each binding keeps the
   * same view objects, including the Layer helper and both lists.
   */
  protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow,
      ImageView ivChatroomIcon,
      Layer lChatroom,
      XRecyclerView rvChatList,
      RecyclerView rvPopularity,
      TextView tvChatroom,
      TextView tvPopularity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivChatroomIcon = ivChatroomIcon;
    this.lChatroom = lChatroom;
    this.rvChatList = rvChatList;
    this.rvPopularity = rvPopularity;
    this.tvChatroom = tvChatroom;
    this.tvPopularity = tvPopularity;
  }

  /**
   * The setter contract belongs to the subclass; the getter below returns the last value stored
   * there, or null if it was never set.
   */
  public abstract void setAdapter(@Nullable Adapter adapter);

  @Nullable
  public Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPAdapter(@Nullable Adapter pAdapter);

  @Nullable
  public Adapter getPAdapter() {
    return mPAdapter;
  }

  public abstract void setListener(@Nullable OnItemClickListener listener);

  @Nullable
  public OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setLongListener(@Nullable OnItemLongClickListener longListener);

  @Nullable
  public OnItemLongClickListener getLongListener() {
    return mLongListener;
  }

  public abstract void setXLayoutManager(@Nullable LinearLayoutManager xLayoutManager);

  @Nullable
  public LinearLayoutManager getXLayoutManager() {
    return mXLayoutManager;
  }

  public abstract void setPLayoutManager(@Nullable LinearLayoutManager pLayoutManager);

  @Nullable
  public LinearLayoutManager getPLayoutManager() {
    return mPLayoutManager;
  }

  public abstract void setSmartRefreshMoreListener(@Nullable OnRefreshLoadMoreListener smartRefreshMoreListener);

  @Nullable
  public OnRefreshLoadMoreListener getSmartRefreshMoreListener() {
    return mSmartRefreshMoreListener;
  }

  public abstract void setStatusCode(@Nullable LoadingStatusCode statusCode);

  /**
   * Returns null until a status code has been stored through setStatusCode.
   */
  @Nullable
  public LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setErrorReload(@Nullable ErrorReload errorReload);

  @Nullable
  public ErrorReload getErrorReload() {
    return mErrorReload;
  }

  public abstract void setHandler(@Nullable ContactListFragment handler);

  @Nullable
  public ContactListFragment getHandler() {
    // Returns the stored ContactListFragment, or null before setHandler is called.
    return mHandler;
  }

  /**
   * Default-component overload; with attachToRoot true the inflated root is also added to root.
   */
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form for callers passing their own binding component; the three-argument overload
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it passes null root and attachToRoot false, so nothing is attached and the
   * caller adds the root view itself.
   */
  @NonNull
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactListBinding>inflateInternal(inflater, R.layout.fragment_contact_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_contact_list, using the default component.
   */
  public static FragmentContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type for the caller.
    return (FragmentContactListBinding)bind(component, view, R.layout.fragment_contact_list);
  }
}
