/*
 * Holds the seven views of the fm_card layout and one CardFragment handler variable, and creates
 * instances by inflating or binding that layout. Each inflate overload without a component
 * argument fills in DataBindingUtil's default component and ends in
 * ViewDataBinding.inflateInternal with R.layout.fm_card, so every path yields the concrete binding
 * registered for that layout id. Subclasses supply the views through the protected constructor and
 * decide what setHandler does.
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
import com.alrofen.ui.moments.CardFragment;
import com.alrofen.widget.assninegridview.AssNineGridView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Base type for fm_card. One moments card: author, text, pictures and the comment danmaku.
 */
public abstract class FmCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHomeMainBg;

  @NonNull
  public final AssNineGridView ivPhoto;

  @NonNull
  public final ImageView ivhead;

  @NonNull
  public final TextView momentsLocation;

  @NonNull
  public final TextView momentsName;

  @NonNull
  public final DanmakuView svDanmaku;

  @NonNull
  public final TextView tvMoments;

  @Bindable
  protected CardFragment mHandler;

  /**
   * Each view reference is stored once in a final field, so a binding points at the same view
   * objects for its whole life; the local field count goes straight to ViewDataBinding.
   */
  protected FmCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeMainBg,
      AssNineGridView ivPhoto,
      ImageView ivhead,
      TextView momentsLocation,
      TextView momentsName,
      DanmakuView svDanmaku,
      TextView tvMoments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeMainBg = ivHomeMainBg;
    this.ivPhoto = ivPhoto;
    this.ivhead = ivhead;
    this.momentsLocation = momentsLocation;
    this.momentsName = momentsName;
    this.svDanmaku = svDanmaku;
    this.tvMoments = tvMoments;
  }

  /**
   * Subclasses decide whether storing the handler also marks bindings dirty or schedules a rebind.
   */
  public abstract void setHandler(@Nullable CardFragment handler);

  /**
   * Returns whatever the subclass setter last stored, or null before any call.
   */
  @Nullable
  public CardFragment getHandler() {
    return mHandler;
  }

  /**
   * Uses the default component; with attachToRoot false, root only lends its layout parameters to
   * the inflated card.
   */
  @NonNull
  public static FmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; the three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static FmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FmCardBinding>inflateInternal(inflater, R.layout.fm_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card root's layout attributes are not applied until the caller
   * adds it to a parent.
   */
  @NonNull
  public static FmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FmCardBinding>inflateInternal(inflater, R.layout.fm_card, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fm_card, through the default component.
   */
  public static FmCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FmCardBinding)bind(component, view, R.layout.fm_card);
  }
}
