/*
 * Declares the bound handler variable and the view fields for the fragment_myprofile layout, plus
 * the static ways to create a binding for it. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those end in
 * inflateInternal or bind with R.layout.fragment_myprofile and cast the result to this type. The
 * concrete subclass supplies setHandler, and the constructor only stores the view references that
 * subclass passes in.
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

public abstract class FragmentMyprofileBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.alrofen.ui.myprofile.ui.MyProfileFragment mHandler;

    // views
    @NonNull
    public final com.alrofen.widget.ShapedImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivSet;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.ImageView profileMy;
    @NonNull
    public final android.widget.ImageView profileVerify;
    @NonNull
    public final android.widget.ImageView profileVip;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvVipText;
    /**
     * Views arrive already looked up and cast by the subclass; this constructor only assigns them
     * to the final fields.
     */
    protected FragmentMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alrofen.widget.ShapedImageView ivHead
        , android.widget.ImageView ivSet
        , android.widget.ImageView ivVip
        , android.widget.ImageView profileMy
        , android.widget.ImageView profileVerify
        , android.widget.ImageView profileVip
        , android.widget.TextView tvLocation
        , android.widget.TextView tvName
        , android.widget.TextView tvVipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivSet = ivSet;
        this.ivVip = ivVip;
        this.profileMy = profileMy;
        this.profileVerify = profileVerify;
        this.profileVip = profileVip;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvVipText = tvVipText;
    }
    /**
     * Implementations store the handler and schedule a rebind. getHandler returns whatever was
     * stored last, which may be null.
     */
    public abstract void setHandler(@Nullable com.alrofen.ui.myprofile.ui.MyProfileFragment Handler);
    @Nullable
    public com.alrofen.ui.myprofile.ui.MyProfileFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows the usual LayoutInflater rule: with false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (FragmentMyprofileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myprofile, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyprofileBinding inflate(@NonNull android.view.LayoutInflater inflater, Object _bindingComponent) {
        // With a null parent and no attaching, the returned binding's root view is not in any
        // hierarchy until the caller adds it.
        return (FragmentMyprofileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myprofile, null, false, _bindingComponent);
    }
    @NonNull
    public static FragmentMyprofileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentMyprofileBinding bind(@NonNull android.view.View view, Object _bindingComponent) {
        // Creates a binding for a view that already exists. The cast throws ClassCastException if
        // the result is not this type.
        return (FragmentMyprofileBinding)bind(_bindingComponent, view, R.layout.fragment_myprofile);
    }
}
