/*
 * Connects the reset screen's views to a ResetPasswordActivity handler. mapBindings fills a
 * seven-slot view array, and the constructor passes those views to ActivityResetBinding and marks
 * everything dirty. setHandler and invalidateAll set bits in mDirtyFlags under the object lock and
 * ask for a rebind. executeBindings takes and clears those bits under the same lock, then installs
 * cached listener objects that forward clicks to the handler's clear or nextPage.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for activity_reset: the clear icon calls clear and the next button nextPage.
 */
public class ActivityResetBindingImpl extends ActivityResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id go in this table, in array slots 3 to 6. Slots 0 to 2 are the
        // root, the clear icon and the next button, which the constructor reads and untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_reset, 4);
        sViewsWithIds.put(R.id.rl_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerNextPageAndroidViewViewOnClickListener;

    public ActivityResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the view array mapBindings returns, one slot per numbered view, 0
        // through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange always returns
        // false. Slots are cast in the order the base constructor takes its views, so a slot
        // holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.mason.libs.widget.EmailAutoCompleteTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were only needed to place the views during mapping. The root gets a tag again
        // through setRootTag.
        this.btNext.setTag(null);
        this.ivEmailClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to 0x2 and schedules the first executeBindings, which sets both listeners, to null while
        // no handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x2 alone forces a full pass,
                // and executeBindings tests both bits with one mask, so a handler bit dropped here
                // is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, handler or full invalidation, means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this layout takes. The cast throws ClassCastException if the
        // value is not a ResetPasswordActivity, and any other id returns false so the caller knows
        // it was not used.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.register.ResetPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.register.ResetPasswordActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the lock so that a concurrent executeBindings either sees the bit in its
            // snapshot or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 7 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step. A setHandler after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both listeners bind the same handler, even if mHandler changes during this
        // pass.
        com.alrofen.ui.register.ResetPasswordActivity handler = mHandler;
        OnClickListenerImpl handlerClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerNextPageAndroidViewViewOnClickListener = null;

        // Mask 0x3 accepts either bit: 0x2 after the constructor or invalidateAll, 0x1 after
        // setHandler, 0x3 if both happened before one pass. 0x0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both locals stay null. Otherwise each cached listener is
                // created once and reused, and setValue points it at the current handler and
                // returns it.
                if (handler != null) {
                    // read handler::clear
                    handlerClearAndroidViewViewOnClickListener = (((mHandlerClearAndroidViewViewOnClickListener == null) ? (mHandlerClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClearAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::nextPage
                    handlerNextPageAndroidViewViewOnClickListener = (((mHandlerNextPageAndroidViewViewOnClickListener == null) ? (mHandlerNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerNextPageAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes an earlier click listener, so clearing the handler also turns
            // these clicks off.
            this.btNext.setOnClickListener(handlerNextPageAndroidViewViewOnClickListener);
            this.ivEmailClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Written only through setValue. onClick calls through it directly, so a listener is only
         * handed out while it is non-null.
         */
        private com.alrofen.ui.register.ResetPasswordActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.register.ResetPasswordActivity value) {
            this.value = value;
            // A null handler yields null instead of a listener that would have nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clear(arg0); 
        }
    }
    /**
     * Same reuse and null rules as OnClickListenerImpl, but the click goes to nextPage instead of
     * clear.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.ResetPasswordActivity value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.register.ResetPasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
