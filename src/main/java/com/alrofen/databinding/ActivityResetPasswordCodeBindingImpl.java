/*
 * Binds the reset-code layout to a ResetPasswordCodeActivity handler, so clicks on the next
 * button, both clear icons and the eye icon reach the handler's nextPage, clear and see.
 * mapBindings fills a seven-slot view array. setHandler and invalidateAll set bits in mDirtyFlags
 * under the lock and request a rebind. executeBindings takes and clears those bits and installs
 * three cached listener objects; one clear listener serves both clear icons, and the handler's
 * clear receives whichever icon was clicked.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for activity_reset_password_code.
 */
public class ActivityResetPasswordCodeBindingImpl extends ActivityResetPasswordCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two text fields are found by id, in slots 5 and 6. Slots 0 to 4 hold the root,
        // the three icons and the button, which the constructor untags.
        sViewsWithIds.put(R.id.etEmailCode, 5);
        sViewsWithIds.put(R.id.et_password, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerNextPageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerSeeAndroidViewViewOnClickListener;

    public ActivityResetPasswordCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, one per numbered view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's order: 4 is the button, 5 and 6 the fields,
        // then 1 to 3 the email-clear, password-clear and eye icons. A type mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.btNext.setTag(null);
        this.ivEmailCodeClear.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.ivPasswordSee.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones field initializer with 0x2, so the first executeBindings always
        // sets the listeners, to null until a handler arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass. A handler bit dropped here is still covered,
                // because executeBindings checks both with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.register.ResetPasswordCodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.register.ResetPasswordCodeActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the lock, so it cannot be lost between executeBindings' read and its
            // reset.
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and reset happen in one locked step. Later changes set new bits and trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.register.ResetPasswordCodeActivity handler = mHandler;
        OnClickListenerImpl handlerClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerNextPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerSeeAndroidViewViewOnClickListener = null;

        // True for 0x1, 0x2 or 0x3. With a null handler, all three listener locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // Each listener object is created once per binding, then reused, with setValue
                // pointing it at the current handler.
                if (handler != null) {
                    // read handler::clear
                    handlerClearAndroidViewViewOnClickListener = (((mHandlerClearAndroidViewViewOnClickListener == null) ? (mHandlerClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClearAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::nextPage
                    handlerNextPageAndroidViewViewOnClickListener = (((mHandlerNextPageAndroidViewViewOnClickListener == null) ? (mHandlerNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerNextPageAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::see
                    handlerSeeAndroidViewViewOnClickListener = (((mHandlerSeeAndroidViewViewOnClickListener == null) ? (mHandlerSeeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerSeeAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.btNext.setOnClickListener(handlerNextPageAndroidViewViewOnClickListener);
            // Both clear icons share one listener, so a click on either calls clear with that icon
            // as the argument.
            this.ivEmailCodeClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.ivPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.ivPasswordSee.setOnClickListener(handlerSeeAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.ResetPasswordCodeActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.register.ResetPasswordCodeActivity value) {
            this.value = value;
            // A null handler gives a null listener, which setOnClickListener treats as removing
            // click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clear(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.ResetPasswordCodeActivity value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.register.ResetPasswordCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.nextPage(arg0); 
        }
    }
    /**
     * Forwards clicks on the eye icon to see, with the same reuse and null rules as the other two
     * listeners.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.ResetPasswordCodeActivity value;
        public OnClickListenerImpl2 setValue(com.alrofen.ui.register.ResetPasswordCodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.see(arg0); 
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
