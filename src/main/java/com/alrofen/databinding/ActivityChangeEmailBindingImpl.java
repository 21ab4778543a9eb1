/*
 * Connects the change-email layout to its ChangeEmailActivity handler by attaching click listeners
 * to the update button and both clear icons. The constructor collects the layout's views into a
 * 15-slot array and hands them to the superclass. It then calls invalidateAll, which schedules the
 * first executeBindings. Afterwards, setHandler or setVariable sets the handler bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the flags under the instance lock, then
 * reattaches the listeners, which forward clicks to the handler's clear and update methods.
 */
package com.alrofen.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityChangeEmailBindingImpl extends ActivityChangeEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are
        // absent because the root and the three views carrying click bindings are located through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tv_email, 5);
        sViewsWithIds.put(R.id.rl_email, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.tv_password, 8);
        sViewsWithIds.put(R.id.rl_password, 9);
        sViewsWithIds.put(R.id.et_password, 10);
        sViewsWithIds.put(R.id.iv_password_see, 11);
        sViewsWithIds.put(R.id.tv_new_email, 12);
        sViewsWithIds.put(R.id.rl_new_email, 13);
        sViewsWithIds.put(R.id.et_new_email, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    /**
     * Both listener fields are created once and kept across rebinds, so a new handler reuses the
     * same listener objects instead of allocating new ones.
     */
    @Nullable
    private OnClickListenerImpl1 mHandlerUpdateAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set, so a check made before the constructor's invalidateAll already
     * reports pending work. Bit 0x1 marks a changed handler and bit 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityChangeEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, and 14, the index of et_new_email, is the highest one
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityChangeEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which is why onFieldChange has nothing to react
        // to. Each array index here must match the id table above or the tag order in the layout,
        // otherwise a cast fails or a field receives the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (com.mason.libs.widget.EmailAutoCompleteTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[6]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[13]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // The binding tags were only needed to find these views in mapBindings, so they are
        // cleared once the views sit in the array.
        this.btUpdate.setTag(null);
        this.ivNewEmailClear.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit. executeBindings
                // handles this exactly like a handler change, because it tests both bits with mask
                // 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a handler change or a full invalidation, counts as a
            // pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted, and it is the same id setHandler notifies. For any other id
        // nothing is stored, and false tells the caller this layout has no such variable.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.myprofile.activity.ChangeEmailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.myprofile.activity.ChangeEmailActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORed in, so a pending full-rebind bit is kept when the handler changes before the
            // next binding pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id setVariable accepts, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered for this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share a lock with the setters. A setHandler call arriving
            // after this point therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.myprofile.activity.ChangeEmailActivity handler = mHandler;
        OnClickListenerImpl1 handlerUpdateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlerClearAndroidViewViewOnClickListener = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so the listeners
        // are rebuilt. After setHandler alone they are 0x1, which also passes. With 0, nothing
        // runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both local listeners stay null, so the step below removes
                // the click listeners from all three views.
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
                    handlerUpdateAndroidViewViewOnClickListener = mHandlerUpdateAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both clear icons share one listener, and the handler's clear method receives
            // whichever view was clicked.
            this.btUpdate.setOnClickListener(handlerUpdateAndroidViewViewOnClickListener);
            this.ivNewEmailClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
            this.ivPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.ChangeEmailActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.myprofile.activity.ChangeEmailActivity value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the handler stored by the latest setValue.
            this.value.clear(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.ChangeEmailActivity value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.myprofile.activity.ChangeEmailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the update button's click, with the clicked view, to the stored handler.
            this.value.update(view);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
