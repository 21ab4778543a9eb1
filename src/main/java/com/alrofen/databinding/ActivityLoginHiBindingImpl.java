/*
 * Routes clicks in the activity_login_hi layout to a LoginHiActivity handler. The constructor maps
 * thirteen view slots, passes twelve of them to the base type, keeps the root, and schedules a
 * first bind. setHandler sets a dirty bit and asks for a rebind. executeBindings takes and clears
 * the bits under the lock, then sets three cached listener objects on four views, or detaches all
 * of them when the handler is null.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for activity_login_hi: the clear icons call clear, the sign-in button login and the forgot-password text resetPassword.
 */
public class ActivityLoginHiBindingImpl extends ActivityLoginHiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 5 through 12. Slots 1 to 4 hold the tagged clickable views,
        // and slot 0 holds the root.
        sViewsWithIds.put(R.id.hi_login_bg_iv, 5);
        sViewsWithIds.put(R.id.tv_login_email, 6);
        sViewsWithIds.put(R.id.rl_email, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_login_password, 9);
        sViewsWithIds.put(R.id.rl_password, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.iv_password_see, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mHandlerResetPasswordAndroidViewViewOnClickListener;

    public ActivityLoginHiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 to 12, the highest being iv_password_see at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginHiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order, for example
        // 1 then 8 then 11. Each cast must match the widget in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.mason.libs.widget.EmailAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Only the four views that get click listeners in executeBindings, plus the root, have
        // their tags cleared.
        this.attSplBtnSignup.setTag(null);
        this.ivEmailClear.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginForgotPassword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which is enough for executeBindings' 0x3 mask to install
                // the listeners on the first frame.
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
        // Only variable id 7 is accepted, and it must be a LoginHiActivity or the cast throws. Any
        // other id returns false and nothing is stored.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.login.LoginHiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.login.LoginHiActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 records that the handler changed, and OR-ing it in keeps any other pending
            // bit.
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
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a handler set during this pass raises a
            // new bit and its own rebind.
            mDirtyFlags = 0;
        }
        com.alrofen.ui.login.LoginHiActivity handler = mHandler;
        OnClickListenerImpl handlerClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlerResetPasswordAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // When there is no handler, all three listener locals stay null, and the block
                // below detaches every click listener.
                if (handler != null) {
                    // read handler::clear
                    handlerClearAndroidViewViewOnClickListener = (((mHandlerClearAndroidViewViewOnClickListener == null) ? (mHandlerClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClearAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::login
                    handlerLoginAndroidViewViewOnClickListener = (((mHandlerLoginAndroidViewViewOnClickListener == null) ? (mHandlerLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerLoginAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::resetPassword
                    handlerResetPasswordAndroidViewViewOnClickListener = (((mHandlerResetPasswordAndroidViewViewOnClickListener == null) ? (mHandlerResetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerResetPasswordAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting these listeners runs on every dirty pass, not only when a handler exists, so
            // a cleared handler leaves all four views unclickable.
            this.attSplBtnSignup.setOnClickListener(handlerLoginAndroidViewViewOnClickListener);
            // Both clear icons get the same listener object, so clear can tell them apart only by
            // the View it receives.
            this.ivEmailClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.ivPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.tvLoginForgotPassword.setOnClickListener(handlerResetPasswordAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.login.LoginHiActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.login.LoginHiActivity value) {
            this.value = value;
            // The cached listener is reused with a new target. A null target yields null so that
            // no listener is installed for it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this runs, because setValue returns this listener only
            // for a non-null target.
            this.value.clear(arg0); 
        }
    }
    /**
     * Each handler method has its own listener class and its own cached field, so all three can
     * point at the same activity at once.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.login.LoginHiActivity value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.login.LoginHiActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to login.
            this.value.login(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alrofen.ui.login.LoginHiActivity value;
        public OnClickListenerImpl2 setValue(com.alrofen.ui.login.LoginHiActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to resetPassword.
            this.value.resetPassword(arg0); 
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
