/*
 * Declares the typed binding for the profile-editing screen. It holds final fields for the views
 * the screen code reaches, the bindable handler, and static inflate and bind factories that all
 * resolve to activity_edit_profile. The constructor only stores views that a subclass has already
 * looked up; ActivityEditProfileBindingImpl supplies them and implements setHandler.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.EditProfileActivity;
import com.alrofen.widget.CustomTextView;

/**
 * Base type for activity_edit_profile. Profile editor: the seven pickers call the handler's showDialog.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvBirthday;

  @NonNull
  public final CustomTextView ctvEthnicity;

  @NonNull
  public final CustomTextView ctvGender;

  @NonNull
  public final CustomTextView ctvHeight;

  @NonNull
  public final CustomTextView ctvLocation;

  @NonNull
  public final CustomTextView ctvStateOfHealth;

  @NonNull
  public final CustomTextView ctvTopics;

  @NonNull
  public final EditText etAboutMe;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final RecyclerView rlvResupload;

  @NonNull
  public final TextView tvNum;

  @Bindable
  protected EditProfileActivity mHandler;

  /**
   * Views arrive already found, and nothing is inflated here. _localFieldCount is the number of
   * observed fields, which ActivityEditProfileBindingImpl passes as 0.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvBirthday,
      CustomTextView ctvEthnicity,
      CustomTextView ctvGender,
      CustomTextView ctvHeight,
      CustomTextView ctvLocation,
      CustomTextView ctvStateOfHealth,
      CustomTextView ctvTopics,
      EditText etAboutMe,
      EditText etContent,
      RadioButton rbMan,
      RadioButton rbOthers,
      RadioButton rbWomen,
      RecyclerView rlvResupload,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvBirthday = ctvBirthday;
    this.ctvEthnicity = ctvEthnicity;
    this.ctvGender = ctvGender;
    this.ctvHeight = ctvHeight;
    this.ctvLocation = ctvLocation;
    this.ctvStateOfHealth = ctvStateOfHealth;
    this.ctvTopics = ctvTopics;
    this.etAboutMe = etAboutMe;
    this.etContent = etContent;
    this.rbMan = rbMan;
    this.rbOthers = rbOthers;
    this.rbWomen = rbWomen;
    this.rlvResupload = rlvResupload;
    this.tvNum = tvNum;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind rather than
   * binding at once.
   */
  public abstract void setHandler(@Nullable EditProfileActivity handler);

  /**
   * Returns whatever setHandler last stored, or null before the first call.
   */
  @Nullable
  public EditProfileActivity getHandler() {
    return mHandler;
  }

  /**
   * Each overload without a component argument falls back to DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root as a child.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout params meant for a parent are not
    // applied to the root.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * view must be the root of a layout inflated from activity_edit_profile.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of binding the view by layout id is cast to this type.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
