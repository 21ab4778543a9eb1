/*
 * Declares the views of the fragment_new_moments layout and three bound variables: the handler,
 * the status code and the error reload. Each variable has a protected field that its getter reads
 * and an abstract setter that a concrete subclass implements to store the value and schedule a
 * rebind. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those end in inflateInternal or bind with
 * R.layout.fragment_new_moments and cast the result to this type. The constructor only stores view
 * references supplied by the subclass.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Views and variables are exposed for fragment code to read. Only the abstract setters change the
 * variables in a way that triggers rebinding.
 */
public abstract class FragmentNewMomentsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.alrofen.ui.moments.MomentsNewFragment mHandler;
    @Bindable
    protected com.alrofen.widget.loadingstatus.LoadingStatusCode mStatusCode;
    @Bindable
    protected com.alrofen.widget.loadingstatus.ErrorReload mErrorReload;

    // views
    @NonNull
    public final android.widget.ImageView ivHomeAdd;
    @NonNull
    public final android.widget.ImageView ivHomeLeft;
    @NonNull
    public final android.widget.ImageView ivHomeOpentext;
    @NonNull
    public final android.widget.ImageView ivHomeRight;
    @NonNull
    public final android.widget.ImageView ivHomeSendtext;
    @NonNull
    public final com.alrofen.widget.loadingstatus.LoadingStatusView loadCode;
    @NonNull
    public final master.flame.danmaku.ui.widget.DanmakuView svDanmaku;
    @NonNull
    public final View title;
    @NonNull
    public final View view1;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * View references are assigned as given. The subclass is responsible for looking them up and
     * casting them to these types.
     */
    protected FragmentNewMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHomeAdd
        , android.widget.ImageView ivHomeLeft
        , android.widget.ImageView ivHomeOpentext
        , android.widget.ImageView ivHomeRight
        , android.widget.ImageView ivHomeSendtext
        , com.alrofen.widget.loadingstatus.LoadingStatusView loadCode
        , master.flame.danmaku.ui.widget.DanmakuView svDanmaku
        , View title
        , View view1
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeAdd = ivHomeAdd;
        this.ivHomeLeft = ivHomeLeft;
        this.ivHomeOpentext = ivHomeOpentext;
        this.ivHomeRight = ivHomeRight;
        this.ivHomeSendtext = ivHomeSendtext;
        this.loadCode = loadCode;
        this.svDanmaku = svDanmaku;
        this.title = title;
        this.view1 = view1;
        this.viewPager = viewPager;
    }
    /**
     * Assigning mHandler directly skips the setter, so no rebind would follow and the views would
     * not change.
     */
    public abstract void setHandler(@Nullable com.alrofen.ui.moments.MomentsNewFragment Handler);
    @Nullable
    public com.alrofen.ui.moments.MomentsNewFragment getHandler() {
        return mHandler;
    }
    /**
     * The status code and error reload are separate variables, so either one can change without
     * the other.
     */
    public abstract void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode);
    @Nullable
    public com.alrofen.widget.loadingstatus.LoadingStatusCode getStatusCode() {
        return mStatusCode;
    }
    /**
     * getErrorReload returns the last value stored through the setter, which may be null.
     */
    public abstract void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload);
    @Nullable
    public com.alrofen.widget.loadingstatus.ErrorReload getErrorReload() {
        return mErrorReload;
    }
    @NonNull
    public static FragmentNewMomentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one. attachToRoot follows
        // LayoutInflater's rules for root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentNewMomentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FragmentNewMomentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_moments, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentNewMomentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentNewMomentsBinding inflate(@NonNull android.view.LayoutInflater inflater, Object _bindingComponent) {
        // With a null parent and no attaching, the caller must add the returned root view to a
        // hierarchy.
        return (FragmentNewMomentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_moments, null, false, _bindingComponent);
    }
    @NonNull
    public static FragmentNewMomentsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentNewMomentsBinding bind(@NonNull android.view.View view, Object _bindingComponent) {
        // Wraps an already inflated view. The cast throws ClassCastException if the result is not
        // this type.
        return (FragmentNewMomentsBinding)bind(_bindingComponent, view, R.layout.fragment_new_moments);
    }
}
