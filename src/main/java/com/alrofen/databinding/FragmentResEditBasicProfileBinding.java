/*
 * Declares the typed binding for the basic-profile editing layout: view references such as the
 * next button and six CustomTextView rows, a bindable ResEditBasicProfileFragment handler, and
 * static factories. The inflate overloads pass R.layout.fragment_res_edit_basic_profile to
 * ViewDataBinding.inflateInternal, and bind passes it to the library's bind. setHandler is
 * abstract, so the returned binding's class decides how a new handler reaches the views.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.register.fragment.ResEditBasicProfileFragment;
import com.alrofen.widget.CustomTextView;

public abstract class FragmentResEditBasicProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final CustomTextView ctvBirthday;
    @NonNull
    public final CustomTextView ctvHeath;
    @NonNull
    public final CustomTextView ctvIma;
    @NonNull
    public final CustomTextView ctvLocation;
    @NonNull
    public final CustomTextView ctvLookingFor;
    @NonNull
    public final CustomTextView ctvTopics;
    @NonNull
    public final View lineIma;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvOptional;
    @NonNull
    public final TextView tvOther;
    /**
     * Stored by setHandler implementations and returned unchanged by getHandler; it is null until
     * set.
     */
    @Bindable
    protected ResEditBasicProfileFragment mHandler;
    protected FragmentResEditBasicProfileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btNext, CustomTextView ctvBirthday, CustomTextView ctvHeath,
        CustomTextView ctvIma, CustomTextView ctvLocation, CustomTextView ctvLookingFor,
        CustomTextView ctvTopics, View lineIma, View title, TextView tvOptional, TextView tvOther) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is assigned exactly once here. The fields are final and marked non-null, so
        // callers use them without checks.
        this.btNext = btNext;
        this.ctvBirthday = ctvBirthday;
        this.ctvHeath = ctvHeath;
        this.ctvIma = ctvIma;
        this.ctvLocation = ctvLocation;
        this.ctvLookingFor = ctvLookingFor;
        this.ctvTopics = ctvTopics;
        this.lineIma = lineIma;
        this.title = title;
        this.tvOptional = tvOptional;
        this.tvOther = tvOther;
    }
    /**
     * Abstract; the implementing class decides how the handler is stored and when the views
     * update.
     */
    public abstract void setHandler(@Nullable ResEditBasicProfileFragment Handler);
    @Nullable
    public ResEditBasicProfileFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentResEditBasicProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: the default component, no parent, and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResEditBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable java.lang.Object component) {
        // A null parent means the layout params on the layout's root are not applied to any
        // container.
        return ViewDataBinding.<FragmentResEditBasicProfileBinding>inflateInternal(inflater, R.layout.fragment_res_edit_basic_profile, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentResEditBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent, @Nullable java.lang.Object component) {
        // When attachToParent is false, root only supplies layout params and the caller must add
        // the view itself.
        return ViewDataBinding.<FragmentResEditBasicProfileBinding>inflateInternal(inflater, R.layout.fragment_res_edit_basic_profile, root, attachToParent, component);
    }
    @NonNull
    public static FragmentResEditBasicProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToParent) {
        // Fills in the default component from DataBindingUtil and keeps the caller's parent and
        // attach choice.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResEditBasicProfileBinding bind(@NonNull View view) {
        // The view must already be inflated from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResEditBasicProfileBinding bind(@NonNull View view,
        @Nullable java.lang.Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentResEditBasicProfileBinding)bind(component, view, R.layout.fragment_res_edit_basic_profile);
    }
}
