/*
 * Declares the typed view holder for the activity_life_time layout: nine views exposed as final
 * fields, plus one bindable LifeTimeActivity handler. A subclass supplies setHandler and the
 * binding work, and this class only stores what its constructor receives. Every inflate and bind
 * variant ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_life_time, and
 * uses DataBindingUtil's default component when none is passed.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.ui.moments.LifeTimeActivity;

public abstract class ActivityLifeTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout layContent;

  @NonNull
  public final RecyclerView lifetimePhotoRlv;

  @NonNull
  public final View title;

  @NonNull
  public final View titleLine;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNum;

  /**
   * Assigned by the subclass setHandler. getHandler returns it as is, so it is null until a
   * handler is set.
   */
  @Bindable
  protected LifeTimeActivity mHandler;

  /**
   * Receives views that were already found in the inflated tree. _localFieldCount tells the
   * superclass how many observable fields it must watch.
   */
  protected ActivityLifeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSend, EditText etContent, ConstraintLayout layContent, RecyclerView lifetimePhotoRlv,
      View title, View titleLine, TextView tvAll, TextView tvNote, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etContent = etContent;
    this.layContent = layContent;
    this.lifetimePhotoRlv = lifetimePhotoRlv;
    this.title = title;
    this.titleLine = titleLine;
    this.tvAll = tvAll;
    this.tvNote = tvNote;
    this.tvNum = tvNum;
  }

  public abstract void setHandler(@Nullable LifeTimeActivity handler);

  @Nullable
  public LifeTimeActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeTimeBinding>inflateInternal(inflater, R.layout.activity_life_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeTimeBinding>inflateInternal(inflater, R.layout.activity_life_time, null, false, component);
  }

  public static ActivityLifeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_life_time layout.
    return (ActivityLifeTimeBinding)bind(component, view, R.layout.activity_life_time);
  }
}
