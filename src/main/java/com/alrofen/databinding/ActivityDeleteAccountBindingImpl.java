/*
 * Implements the delete-account binding. It locates twelve views, and when the handler changes it
 * attaches two click listeners: one on the delete button that calls the handler's delete, and one
 * on the clear icon that calls its clear. The listener objects are created once and reused, with
 * setValue pointing them at the current handler. mDirtyFlags holds the handler bit and the
 * invalidate-all bit. Setters and invalidateAll set these bits under the lock, and executeBindings
 * takes and clears them before updating the views.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.title_line, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.lay_edit, 6);
        sViewsWithIds.put(R.id.et_suggestion, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.rl_new_password, 9);
        sViewsWithIds.put(R.id.et_new_password, 10);
        sViewsWithIds.put(R.id.iv_new_password_see, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    /**
     * The cached listeners are created for the first non-null handler and reused on later rebinds,
     * so a rebind does not allocate new objects.
     */
    private OnClickListenerImpl1 mHandlerDeleteAndroidViewViewOnClickListener;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, matching indices 0 through 11 in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // These views were found by tag rather than through sViewsWithIds, so their tags are
        // cleared after lookup.
        this.btDelete.setTag(null);
        this.ivNewPasswordClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first rebind applies the listeners even if setHandler
        // is never called. With no handler, both listeners end up null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the handler id is accepted. Every other id returns false.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.myprofile.activity.DeleteAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.myprofile.activity.DeleteAccountActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost between executeBindings
            // copying and zeroing the flags.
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
            mDirtyFlags = 0;
        }
        com.alrofen.ui.myprofile.activity.DeleteAccountActivity handler = mHandler;
        android.view.View.OnClickListener handlerClearAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerDeleteAndroidViewViewOnClickListener = null;

        // 0x3 is handler (0x1) plus invalidate all (0x2). Both checks use the same mask, so the
        // listeners are computed and applied together.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the handler is null, both locals stay null, and the calls below remove any
                // earlier click listener from the views.
                if (handler != null) {
                    // read handler::clear
                    handlerClearAndroidViewViewOnClickListener = (((mHandlerClearAndroidViewViewOnClickListener == null) ? (mHandlerClearAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClearAndroidViewViewOnClickListener).setValue(handler));
                    // read handler::delete
                    handlerDeleteAndroidViewViewOnClickListener = (((mHandlerDeleteAndroidViewViewOnClickListener == null) ? (mHandlerDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerDeleteAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A non-null listener also makes the view clickable.
            this.btDelete.setOnClickListener(handlerDeleteAndroidViewViewOnClickListener);
            this.ivNewPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.DeleteAccountActivity value;
        /**
         * Returns null for a null value, so the caller attaches nothing rather than a listener
         * with no target.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.myprofile.activity.DeleteAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to clear. value is non-null here because executeBindings
            // calls setValue only with a non-null handler.
            this.value.clear(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.DeleteAccountActivity value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.myprofile.activity.DeleteAccountActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's delete, by the same pattern as the clear
            // listener.
            this.value.delete(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
