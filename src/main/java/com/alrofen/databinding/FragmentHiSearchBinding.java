/*
 * Declares the typed view references and bindable variables for the search fragment layout,
 * together with the static entry points that inflate that layout or attach to an existing view. It
 * holds the button, images, layer, list and four text views passed in by a subclass constructor.
 * Changing a variable goes through abstract setters that the subclass implements, while the
 * getters simply return the stored fields. The inflate and bind overloads without a component
 * delegate to the ones that take DataBindingUtil's default component.
 */
package com.alrofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.ui.hi.search.SearchFragment;
import com.alrofen.widget.ShapedImageView;
import com.alrofen.widget.loadingstatus.ErrorReload;
import com.alrofen.widget.loadingstatus.LoadingStatusCode;

/**
 * Subclasses must supply the views in constructor order and implement the three setters that mark
 * dirty bits.
 */
public abstract class FragmentHiSearchBinding extends ViewDataBinding {
    @NonNull
    public final Button attSplBtnSignup;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ShapedImageView ivbg;
    @NonNull
    public final LinearLayout llmessage;
    @NonNull
    public final Layer lyUnblock;
    @NonNull
    public final RecyclerView rvSpark;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    // variables
    @Bindable
    protected SearchFragment mHandler;
    @Bindable
    protected LoadingStatusCode mStatusCode;
    @Bindable
    protected ErrorReload mErrorReload;

    protected FragmentHiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button attSplBtnSignup
        , ImageView ivLike
        , ShapedImageView ivbg
        , LinearLayout llmessage
        , Layer lyUnblock
        , RecyclerView rvSpark
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
    ) {
        // The local field count is forwarded unchanged; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.attSplBtnSignup = attSplBtnSignup;
        this.ivLike = ivLike;
        this.ivbg = ivbg;
        this.llmessage = llmessage;
        this.lyUnblock = lyUnblock;
        this.rvSpark = rvSpark;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    /**
     * Implementations must record a change so the next bind applies it.
     */
    public abstract void setHandler(@Nullable com.alrofen.ui.hi.search.SearchFragment Handler);

    public abstract void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode);

    public abstract void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload);

    @Nullable
    public com.alrofen.ui.hi.search.SearchFragment getHandler() {
        return mHandler;
    }

    @Nullable
    public com.alrofen.widget.loadingstatus.LoadingStatusCode getStatusCode() {
        return mStatusCode;
    }

    @Nullable
    public com.alrofen.widget.loadingstatus.ErrorReload getErrorReload() {
        return mErrorReload;
    }

    @NonNull
    public static FragmentHiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHiSearchBinding>inflateInternal(inflater, R.layout.fragment_hi_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHiSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHiSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentHiSearchBinding>inflateInternal(inflater, R.layout.fragment_hi_search, null, false, component);
    }

    public static FragmentHiSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHiSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_hi_search, casting the general result to
        // this type.
        return (FragmentHiSearchBinding)bind(component, view, R.layout.fragment_hi_search);
    }
}
