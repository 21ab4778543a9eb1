/*
 * Connects the change-password layout to its ChangePasswordActivity handler by attaching click
 * listeners to the update button and the three clear icons. The constructor maps the layout's
 * views into an 18-slot array, passes them to the superclass and calls invalidateAll to schedule
 * the first executeBindings. setHandler and setVariable then set the handler bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the flags under the instance lock and
 * reattaches the listeners. Two listener objects are kept between passes: one forwards clicks to
 * the handler's clear method and one to update.
 */
package com.alrofen.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 4 are
        // missing because the root, the update button and the three clear icons are found through
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.rl_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.iv_password_see, 9);
        sViewsWithIds.put(R.id.tv_new_password, 10);
        sViewsWithIds.put(R.id.rl_new_password, 11);
        sViewsWithIds.put(R.id.et_new_password, 12);
        sViewsWithIds.put(R.id.iv_new_password_see, 13);
        sViewsWithIds.put(R.id.tv_confirm_new_password, 14);
        sViewsWithIds.put(R.id.rl_confirm_new_password, 15);
        sViewsWithIds.put(R.id.et_confirm_new_password, 16);
        sViewsWithIds.put(R.id.iv_confirm_new_password_see, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created lazily once and reused on later passes, even when the
     * handler changes.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerUpdateAndroidViewViewOnClickListener;

    /**
     * Every bit is set initially, so pending work is reported before invalidateAll runs. Bit 0x1
     * records a handler change and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold indices 0 to 17, and 17, the index of iv_confirm_new_password_see, is the
        // highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields are declared, so onFieldChange never has work. The indices must
        // agree with the id table and the tagged views: there are six ImageView and three
        // TextInputEditText arguments, and a misordered index would still cast but put the wrong
        // view in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Once the tagged views are in the array their tags have served their purpose, so the tags
        // are cleared.
        this.btUpdate.setTag(null);
        this.ivConfirmNewPasswordClear.setTag(null);
        this.ivNewPasswordClear.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that binding the same view again finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in. The mask 0x3 in executeBindings still
                // treats this as a reason to rebuild the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either flag bit is set, meaning a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the handler's variable id, the same one setHandler notifies. Any other id is
        // ignored and reported with false.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.myprofile.activity.ChangePasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.myprofile.activity.ChangePasswordActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORed in, so a full-rebind bit set earlier survives until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for this id are notified, then executeBindings is scheduled rather
        // than run immediately.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags happen under the lock the setters use. A handler set
            // after this point therefore raises a bit again and triggers one more pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.myprofile.activity.ChangePasswordActivity handler = mHandler;
        OnClickListenerImpl1 handlerUpdateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerClearAndroidViewViewOnClickListener = null;

        // For example, flags of 0x1 after setHandler or 0x2 after invalidateAll both give a
        // nonzero result with 0x3, while 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves both local listeners null, so the block below detaches
                // every click listener.
                if (handler != null) {
                    // read handler::clear
                    if (mHandlerClearAndroidViewViewOnClickListener == null) {
                        mHandlerClearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerClearAndroidViewViewOnClickListener = mHandlerClearAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::update
                    if (mHandlerUpdateAndroidViewViewOnClickListener == null) {
                        mHandlerUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    // setValue hands back the listener itself for a non-null handler. Both
                    // listeners now point at the same handler.
                    handlerUpdateAndroidViewViewOnClickListener = mHandlerUpdateAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All three clear icons share one listener. The handler's clear method receives
            // whichever view was clicked.
            this.btUpdate.setOnClickListener(handlerUpdateAndroidViewViewOnClickListener);
            this.ivConfirmNewPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.ivNewPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.ivPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.ChangePasswordActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.myprofile.activity.ChangePasswordActivity value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener,
            // which then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls clear on the handler recorded by the most recent setValue.
            this.value.clear(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.ChangePasswordActivity value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.myprofile.activity.ChangePasswordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the update button's click, with the clicked view, to the handler recorded by
            // the most recent setValue.
            this.value.update(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
