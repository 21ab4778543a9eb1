/*
 * Declares the abstract data-binding type for the item_report layout. It exposes its container, a
 * divider view and a radio button, and holds a bindable ReportTypeEntity under the name myData,
 * whose setter a subclass implements. The inflate overloads pass R.layout.item_report to
 * ViewDataBinding.inflateInternal, defaulting to no parent, no attaching and DataBindingUtil's
 * default component when those arguments are left out. The bind overloads cast the binding for an
 * already inflated view.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.ReportTypeEntity;

public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final View lineType;

  @NonNull
  public final RadioButton rbType;

  /**
   * Last report type handed to setMyData; it may be null, and getMyData returns it.
   */
  @Bindable
  protected ReportTypeEntity mMyData;

  /**
   * Keeps the views that the subclass has already located and cast.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReport, View lineType, RadioButton rbType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReport = clReport;
    this.lineType = lineType;
    this.rbType = rbType;
  }

  public abstract void setMyData(@Nullable ReportTypeEntity myData);

  @Nullable
  public ReportTypeEntity getMyData() {
    return mMyData;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent; the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from item_report.
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
