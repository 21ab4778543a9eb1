/*
 * Holds the send button, content field and count text of the barrage layout together with the
 * SendBarrageActivity handler, and provides the static inflate and bind entry points. Overloads
 * without a component supply DataBindingUtil's default. They delegate to the deprecated ones,
 * which hand R.layout.activity_send_barrage to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.moments.SendBarrageActivity;

/**
 * Base type for activity_send_barrage. The send button calls the handler's send.
 */
public abstract class ActivitySendBarrageBinding extends ViewDataBinding {
  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected SendBarrageActivity mHandler;

  protected ActivitySendBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSend,
      EditText etContent,
      TextView tvNum) {
    // The views come in already cast from the subclass's view array. The count tells
    // ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  public abstract void setHandler(@Nullable SendBarrageActivity handler);

  @Nullable
  public SendBarrageActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivitySendBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySendBarrageBinding>inflateInternal(inflater, R.layout.activity_send_barrage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySendBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySendBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ActivitySendBarrageBinding>inflateInternal(inflater, R.layout.activity_send_barrage, null, false, component);
  }

  public static ActivitySendBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_send_barrage.
    return (ActivitySendBarrageBinding)bind(component, view, R.layout.activity_send_barrage);
  }
}
