/*
 * Abstract data binding for the activity_add_photo layout: it holds the six non-null views the
 * layout exposes and one bindable handler, and a subclass supplies setHandler. Callers get an
 * instance from inflate, which creates the view tree, or from bind, which wraps a view that is
 * already inflated. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrofen.R;
import com.alrofen.ui.photo.AddPhotoActivity;

public abstract class ActivityAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout selectBottom;

  @NonNull
  public final LinearLayout tipsBottom;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final RecyclerView uploadRecyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set only through the subclass's setHandler, so getHandler returns null until that runs.
   */
  @Bindable
  protected AddPhotoActivity mHandler;

  /**
   * The subclass resolves the views from the inflated tree before passing them in, and they are
   * stored once; _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityAddPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, LinearLayout selectBottom, LinearLayout tipsBottom,
      TextView tvUpload, RecyclerView uploadRecyclerView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.selectBottom = selectBottom;
    this.tipsBottom = tipsBottom;
    this.tvUpload = tvUpload;
    this.uploadRecyclerView = uploadRecyclerView;
    this.viewPager = viewPager;
  }

  public abstract void setHandler(@Nullable AddPhotoActivity handler);

  @Nullable
  public AddPhotoActivity getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPhotoBinding>inflateInternal(inflater, R.layout.activity_add_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPhotoBinding>inflateInternal(inflater, R.layout.activity_add_photo, null, false, component);
  }

  public static ActivityAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_add_photo layout.
   */
  @Deprecated
  public static ActivityAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddPhotoBinding)bind(component, view, R.layout.activity_add_photo);
  }
}
