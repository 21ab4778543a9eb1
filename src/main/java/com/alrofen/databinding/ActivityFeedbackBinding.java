/*
 * Declares the typed binding for the feedback screen. It holds final fields for the send button,
 * the text input, the photo list and tvNum, a bindable FeedBackActivity handler, and static
 * inflate and bind factories for activity_feedback. The constructor only stores views that a
 * subclass has already found, and setHandler is left to that subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.FeedBackActivity;

/**
 * Base type for activity_feedback. Feedback form; the send button calls the handler's send.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btSend;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView photoRlv;

  @NonNull
  public final TextView tvNum;

  /**
   * Null until setHandler runs; getHandler returns it unchanged.
   */
  @Bindable
  protected FeedBackActivity mHandler;

  /**
   * The view arguments must already be looked up, because nothing is inflated here.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSend,
      EditText etFeedback,
      RecyclerView photoRlv,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.etFeedback = etFeedback;
    this.photoRlv = photoRlv;
    this.tvNum = tvNum;
  }

  public abstract void setHandler(@Nullable FeedBackActivity handler);

  @Nullable
  public FeedBackActivity getHandler() {
    return mHandler;
  }

  /**
   * Each overload without a component argument falls back to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as a child.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params meant for a parent are not
    // applied to the root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
