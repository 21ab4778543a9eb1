/*
 * Declares the typed view holder for the splash layout: final references to an image, two Layer
 * helpers and two text views, plus one bindable handler activity whose setter the subclass
 * supplies. The static inflate overloads inflate R.layout.activity_splash_hi, and bind wraps a
 * view that already holds it. Both paths return the concrete subclass through ViewDataBinding, and
 * the caller then sets the handler so click listeners can be attached.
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

import com.alrofen.R;
import com.alrofen.ui.splash.SplashHiActivity;

public abstract class ActivitySplashHiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView himeet;

  @NonNull
  public final Layer layer;

  @NonNull
  public final Layer layerLogin;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvLogin;

  /**
   * Read by the subclass when it builds the join and login listeners; it stays null until
   * setHandler is called.
   */
  @Bindable
  protected SplashHiActivity mHandler;

  /**
   * Views arrive already cast by the subclass from its bindings array; this constructor only
   * stores them.
   */
  protected ActivitySplashHiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView himeet, Layer layer, Layer layerLogin, TextView tvJoinNow, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.himeet = himeet;
    this.layer = layer;
    this.layerLogin = layerLogin;
    this.tvJoinNow = tvJoinNow;
    this.tvLogin = tvLogin;
  }

  public abstract void setHandler(@Nullable SplashHiActivity handler);

  @Nullable
  public SplashHiActivity getHandler() {
    return mHandler;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters. The default DataBindingComponent is used.
   */
  @NonNull
  public static ActivitySplashHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashHiBinding>inflateInternal(inflater, R.layout.activity_splash_hi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySplashHiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashHiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashHiBinding>inflateInternal(inflater, R.layout.activity_splash_hi, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_splash_hi, using the default component.
   */
  public static ActivitySplashHiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashHiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashHiBinding)bind(component, view, R.layout.activity_splash_hi);
  }
}
