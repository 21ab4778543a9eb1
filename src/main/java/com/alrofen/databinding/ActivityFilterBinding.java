/*
 * Holds typed fields for the fourteen views of the activity_filter layout, a bindable
 * FilterActivity handler, and static factories that inflate the layout or bind an existing view to
 * it. A subclass picks the views out of its mapped array and passes them to the constructor, which
 * only stores them. The subclass also implements setHandler, and getHandler returns whatever that
 * setter left in mHandler. Each factory without a component argument forwards to its deprecated
 * sibling using DataBindingUtil's default component, and that sibling calls into ViewDataBinding.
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
import com.alrofen.ui.hi.search.FilterActivity;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Base type for activity_filter. The field order is the order in which ActivityFilterBindingImpl passes the views.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain View, so callers get only the base View methods for it.
   */
  @NonNull
  public final View lineIma;

  @NonNull
  public final RangeSeekBar rsbAge;

  @NonNull
  public final RangeSeekBar rsbDistance;

  @NonNull
  public final TextView tvAgeContent;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvClearFilter;

  @NonNull
  public final TextView tvDistanceContent;

  @NonNull
  public final TextView tvDistanceTitle;

  /**
   * This field is an ImageView, not a TextView, and the value passed for it in the constructor
   * must be one.
   */
  @NonNull
  public final ImageView tvDownLine;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvSeekingTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvWomen;

  /**
   * getHandler returns this field, and only a subclass's setHandler writes it. It stays null until
   * a handler is set.
   */
  @Bindable
  protected FilterActivity mHandler;

  /**
   * The parameters follow the field order one for one, so a subclass that passes two views of the
   * same type in swapped order gets them under the wrong names with no error.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineIma,
      RangeSeekBar rsbAge,
      RangeSeekBar rsbDistance,
      TextView tvAgeContent,
      TextView tvAgeTitle,
      TextView tvClearFilter,
      TextView tvDistanceContent,
      TextView tvDistanceTitle,
      ImageView tvDownLine,
      TextView tvMan,
      TextView tvOthers,
      TextView tvSeekingTitle,
      TextView tvValue,
      TextView tvWomen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineIma = lineIma;
    this.rsbAge = rsbAge;
    this.rsbDistance = rsbDistance;
    this.tvAgeContent = tvAgeContent;
    this.tvAgeTitle = tvAgeTitle;
    this.tvClearFilter = tvClearFilter;
    this.tvDistanceContent = tvDistanceContent;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDownLine = tvDownLine;
    this.tvMan = tvMan;
    this.tvOthers = tvOthers;
    this.tvSeekingTitle = tvSeekingTitle;
    this.tvValue = tvValue;
    this.tvWomen = tvWomen;
  }

  public abstract void setHandler(@Nullable FilterActivity handler);

  @Nullable
  public FilterActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is what all the non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_filter into root and returns the binding created for it.
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned without being attached to
    // anything.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_filter.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
