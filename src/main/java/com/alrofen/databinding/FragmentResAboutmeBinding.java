/*
 * Declares the typed binding for the about-me registration layout: final references to its views,
 * a bindable handler field, and static inflate and bind factories. Each factory ends in the data
 * binding library's inflateInternal or bind with R.layout.fragment_res_aboutme and casts the
 * result to this type. setHandler is abstract, so the returned binding's class decides how a new
 * handler reaches the views.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.register.fragment.ResAboutMeFragment;

/**
 * The view fields are assigned once in the constructor and never change for the life of the
 * binding.
 */
public abstract class FragmentResAboutmeBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final TextView characters;
    @NonNull
    public final EditText etAboutMe;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final Layer layEdit;
    @NonNull
    public final View lineIma;
    @NonNull
    public final View title;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvNum;
    /**
     * Holds the handler last passed to setHandler and is read back by getHandler; it is null until
     * one is set.
     */
    @Bindable
    protected ResAboutMeFragment mHandler;
    protected FragmentResAboutmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btNext, TextView characters, EditText etAboutMe, Guideline guidelineLeft,
        Guideline guidelineRight, Layer layEdit, View lineIma, View title, TextView tvAll,
        TextView tvNum) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // FragmentResAboutmeBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.characters = characters;
        this.etAboutMe = etAboutMe;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.layEdit = layEdit;
        this.lineIma = lineIma;
        this.title = title;
        this.tvAll = tvAll;
        this.tvNum = tvNum;
    }
    /**
     * Abstract; the implementation in FragmentResAboutmeBindingImpl stores the handler, marks it
     * dirty and schedules a rebind.
     */
    public abstract void setHandler(@Nullable ResAboutMeFragment Handler);
    @Nullable
    public ResAboutMeFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentResAboutmeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil; the view is inflated with no parent
        // and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResAboutmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null parent, the layout params on the layout's root are not resolved against any
        // container.
        return ViewDataBinding.<FragmentResAboutmeBinding>inflateInternal(inflater, R.layout.fragment_res_aboutme, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentResAboutmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable java.lang.Object component) {
        // When attachToParent is true, the inflated root is added to root at once; when it is
        // false, root only supplies layout params.
        return ViewDataBinding.<FragmentResAboutmeBinding>inflateInternal(inflater, R.layout.fragment_res_aboutme, root, attachToParent, component);
    }
    @NonNull
    public static FragmentResAboutmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentResAboutmeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentResAboutmeBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast is needed because the library's bind returns the general ViewDataBinding type.
        return (FragmentResAboutmeBinding)bind(component, view, R.layout.fragment_res_aboutme);
    }
}
