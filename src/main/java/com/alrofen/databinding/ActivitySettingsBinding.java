/*
 * Declares the typed view holder for the settings screen layout. It keeps final references to
 * fifteen views and two bindable variables: a handler activity and a string, whose setters the
 * concrete subclass supplies. Callers get an instance in one of two ways: an inflate overload,
 * which inflates R.layout.activity_settings, or bind on a view that already holds that layout.
 * Both paths hand the work to ViewDataBinding and return the subclass with its view fields filled
 * in. After that the caller sets the handler so the subclass can attach click listeners to the
 * settings rows.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.SettingsActivity;
import com.alrofen.widget.CustomTextView;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final CustomTextView ctvBlockedByMe;

  @NonNull
  public final CustomTextView ctvChangeEmail;

  @NonNull
  public final CustomTextView ctvChangePassword;

  @NonNull
  public final CustomTextView ctvFeedback;

  @NonNull
  public final CustomTextView ctvPrivacyPolicy;

  @NonNull
  public final CustomTextView ctvRateUs;

  @NonNull
  public final CustomTextView ctvTermsOfUse;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final View title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView version;

  /**
   * Read by the subclass in executeBindings to build the click listener for the settings rows;
   * while it is null, those rows get a null listener.
   */
  @Bindable
  protected SettingsActivity mHandler;

  /**
   * Stored through setHeath and returned by getHeath.
   */
  @Bindable
  protected String mHeath;

  /**
   * Receives views the subclass has already located in the inflated hierarchy and cast.
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNotification, CustomTextView ctvBlockedByMe, CustomTextView ctvChangeEmail,
      CustomTextView ctvChangePassword, CustomTextView ctvFeedback, CustomTextView ctvPrivacyPolicy,
      CustomTextView ctvRateUs, CustomTextView ctvTermsOfUse, TextView deleteAccount, ImageView ivArrow,
      TextView signOut, View title, TextView tvTitle, View vDivider, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotification = clNotification;
    this.ctvBlockedByMe = ctvBlockedByMe;
    this.ctvChangeEmail = ctvChangeEmail;
    this.ctvChangePassword = ctvChangePassword;
    this.ctvFeedback = ctvFeedback;
    this.ctvPrivacyPolicy = ctvPrivacyPolicy;
    this.ctvRateUs = ctvRateUs;
    this.ctvTermsOfUse = ctvTermsOfUse;
    this.deleteAccount = deleteAccount;
    this.ivArrow = ivArrow;
    this.signOut = signOut;
    this.title = title;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.version = version;
  }

  public abstract void setHandler(@Nullable SettingsActivity handler);

  /**
   * Returns whatever the last setHandler stored, or null if it was never called.
   */
  @Nullable
  public SettingsActivity getHandler() {
    return mHandler;
  }

  public abstract void setHeath(@Nullable String heath);

  @Nullable
  public String getHeath() {
    return mHeath;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is true, the inflated tree is added to
   * root; if false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters until
   * the caller attaches it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_settings, using the default component; the layout
   * id lets the library resolve the binding class for that layout.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
