/*
 * Holds typed fields for the four plan tiles and four price texts of the activity_pay_hi layout,
 * plus a bindable PayHiActivity handler and static factories that inflate or bind the layout. A
 * subclass extracts the views, passes them to the constructor in field order, and implements
 * setHandler. getHandler then returns whatever that setter stored. Factories without a component
 * argument use DataBindingUtil's default component and delegate to their deprecated variants,
 * which call into ViewDataBinding.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.pay.PayHiActivity;

/**
 * Base type for activity_pay_hi. The four plan tiles call the handler's select.
 */
public abstract class ActivityPayHiBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, not tile order, so the "four" fields come before the
   * "one" fields. Subclasses must pass the views in this same order.
   */
  @NonNull
  public final TextView fourmonthMoney;

  @NonNull
  public final LinearLayout layfour;

  @NonNull
  public final LinearLayout layone;

  @NonNull
  public final LinearLayout laythree;

  @NonNull
  public final LinearLayout laytwo;

  @NonNull
  public final TextView onemonthMoney;

  @NonNull
  public final TextView threemonthMoney;

  @NonNull
  public final TextView twomonthMoney;

  /**
   * This stays null until a subclass's setHandler stores a handler. getHandler returns it as is.
   */
  @Bindable
  protected PayHiActivity mHandler;

  /**
   * Each argument is stored under the field at the same position. The four TextViews and the four
   * LinearLayouts can each be swapped among themselves without any cast failing, so the order
   * matters.
   */
  protected ActivityPayHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fourmonthMoney,
      LinearLayout layfour,
      LinearLayout layone,
      LinearLayout laythree,
      LinearLayout laytwo,
      TextView onemonthMoney,
      TextView threemonthMoney,
      TextView twomonthMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fourmonthMoney = fourmonthMoney;
    this.layfour = layfour;
    this.layone = layone;
    this.laythree = laythree;
    this.laytwo = laytwo;
    this.onemonthMoney = onemonthMoney;
    this.threemonthMoney = threemonthMoney;
    this.twomonthMoney = twomonthMoney;
  }

  public abstract void setHandler(@Nullable PayHiActivity handler);

  @Nullable
  public PayHiActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityPayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_pay_hi by layout id. With attachToRoot false, the root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPayHiBinding>inflateInternal(inflater, R.layout.activity_pay_hi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ActivityPayHiBinding>inflateInternal(inflater, R.layout.activity_pay_hi, null, false, component);
  }

  public static ActivityPayHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayHiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_pay_hi.
    return (ActivityPayHiBinding)bind(component, view, R.layout.activity_pay_hi);
  }
}
