/*
 * Declares the typed view handle for the fragment_like layout, exposing nine views as final public
 * fields and three bindable variables whose setters a subclass must implement. Each static inflate
 * and bind overload reaches ViewDataBinding.inflateInternal or bind with R.layout.fragment_like,
 * using the default binding component from DataBindingUtil unless the caller passes one.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public abstract class FragmentLikeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views a subclass maps, and is
   * never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout flHiContent;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline1;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final android.view.View ilikedLine;

  @NonNull
  public final android.view.View likedmeLine;

  @NonNull
  public final android.widget.TextView tvIliked;

  @NonNull
  public final android.widget.TextView tvLikedme;

  @NonNull
  public final android.widget.TextView tvViewedMe;

  @NonNull
  public final android.view.View viewedMeLine;

  /**
   * The bindable fields are written only by subclass setters, so each getter returns the last
   * stored value, or null before any set.
   */
  @Bindable
  protected com.alrofen.ui.likes.fragment.LikeFragment mHandler;

  @Bindable
  protected com.alrofen.widget.loadingstatus.LoadingStatusCode mStatusCode;

  @Bindable
  protected com.alrofen.widget.loadingstatus.ErrorReload mErrorReload;

  /**
   * Views arrive in this parameter order, which a subclass must follow when it casts its mapped
   * array; the local field count goes straight to the base class.
   */
  protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHiContent, Guideline guideline1, Guideline guideline2, View ilikedLine,
      View likedmeLine, TextView tvIliked, TextView tvLikedme, TextView tvViewedMe,
      View viewedMeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHiContent = flHiContent;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ilikedLine = ilikedLine;
    this.likedmeLine = likedmeLine;
    this.tvIliked = tvIliked;
    this.tvLikedme = tvLikedme;
    this.tvViewedMe = tvViewedMe;
    this.viewedMeLine = viewedMeLine;
  }

  public abstract void setHandler(
      @Nullable com.alrofen.ui.likes.fragment.LikeFragment Handler);

  @Nullable
  public com.alrofen.ui.likes.fragment.LikeFragment getHandler() {
    return mHandler;
  }

  public abstract void setStatusCode(
      @Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode);

  @Nullable
  public com.alrofen.widget.loadingstatus.LoadingStatusCode getStatusCode() {
    return mStatusCode;
  }

  public abstract void setErrorReload(
      @Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload);

  @Nullable
  public com.alrofen.widget.loadingstatus.ErrorReload getErrorReload() {
    return mErrorReload;
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_like, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_like, adding it to root only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_like, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a parent,
    // and nothing is attached.
    return ViewDataBinding.<FragmentLikeBinding>inflateInternal(inflater, R.layout.fragment_like, null, false, component);
  }

  public static FragmentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, passing R.layout.fragment_like as the layout id; the
    // cast narrows the general result to this type.
    return (FragmentLikeBinding)bind(component, view, R.layout.fragment_like);
  }
}
