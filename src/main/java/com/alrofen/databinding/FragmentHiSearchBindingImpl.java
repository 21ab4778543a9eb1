/*
 * Connects the search fragment layout to three variables: a handler, a status code and an
 * error-reload object. Setters record per-variable bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits to update the signup button's click listener and the loading
 * status view. The click listener is a reusable inner class that forwards clicks to the handler's
 * pay method. Views without expressions are collected only so the base class can expose them.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.base.BindingAdapterKt;
import com.alrofen.widget.loadingstatus.LoadingStatusView;

public class FragmentHiSearchBindingImpl extends FragmentHiSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression are still captured by ID into fixed slots 3 to
        // 11, so the base class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alrofen.R.id.rv_spark, 3);
        sViewsWithIds.put(com.alrofen.R.id.iv_like, 4);
        sViewsWithIds.put(com.alrofen.R.id.ly_unblock, 5);
        sViewsWithIds.put(R.id.ivbg, 6);
        sViewsWithIds.put(R.id.llmessage, 7);
        sViewsWithIds.put(R.id.tv1, 8);
        sViewsWithIds.put(R.id.tv2, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LoadingStatusView loadingStatusView;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerClickListener;

    public FragmentHiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 the button, 2 the status view and 3 to 11 come from the
        // ID table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above. For example, slot 5 is the Layer from the
        // ly_unblock ID, so reordering either side breaks the cast.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (com.alrofen.widget.ShapedImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.attSplBtnSignup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingStatusView = (LoadingStatusView) bindings[2];
        this.loadingStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit that both masks in executeBindings include.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // IDs 7, 4 and 25 map to the three setters; anything else returns false.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.hi.search.SearchFragment) variable);
        } else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        } else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.hi.search.SearchFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Unlike some sibling bindings, this setter does mark a bit, because the handler
            // drives the button's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.alrofen.ui.hi.search.SearchFragment handler = mHandler;
        // errorReload
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        // statusCode
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        // 0x9 is the handler bit plus full refresh, so the listener is rebuilt only when the
        // handler changes or everything is invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            OnClickListenerImpl handlerClickListener = null;
            // One listener instance is kept and re-pointed at the current handler rather than
            // allocated on every bind.
            if (handler != null) {
                handlerClickListener = mHandlerClickListener;
                if (handlerClickListener == null) {
                    handlerClickListener = new OnClickListenerImpl();
                    mHandlerClickListener = handlerClickListener;
                }
                handlerClickListener = handlerClickListener.setValue(handler);
            }


            // With a null handler the listener stays null, which clears any earlier click listener
            // on the button.
            this.attSplBtnSignup.setOnClickListener(handlerClickListener);
        }
        // 0xe covers errorReload (0x2), statusCode (0x4) and full refresh (0x8), so both values
        // are always passed together.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapterKt.bindRequestStatus(this.loadingStatusView, statusCode, errorReload);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.hi.search.SearchFragment value;

        /**
         * Returns null for a null value, so the caller installs no listener instead of one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.hi.search.SearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to the handler's pay method with the clicked view.
            this.value.pay(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): errorReload
        flag 2 (0x4L): statusCode
        flag 3 (0x8L): null
    flag mapping end*/
}
