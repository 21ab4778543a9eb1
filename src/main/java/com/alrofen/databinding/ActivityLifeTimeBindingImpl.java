/*
 * Binds the activity_life_time layout to a LifeTimeActivity handler, so that tapping btSend calls
 * the handler's send. Construction maps the view tree into a 10-slot array, fills the superclass
 * view fields and marks everything dirty. setHandler and invalidateAll set bits in mDirtyFlags and
 * request a rebind, and executeBindings clears those bits under the lock before it attaches or
 * removes the button's listener. A single OnClickListenerImpl is reused and re-targeted on each
 * rebind.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityLifeTimeBindingImpl extends ActivityLifeTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 come from view ids. Slots 0 and 1, the root and btSend, are not listed and
        // are the two views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_line, 3);
        sViewsWithIds.put(R.id.lay_content, 4);
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.lifetime_photo_rlv, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_note, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerSendAndroidViewViewOnClickListener;

    public ActivityLifeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots hold indices 0 to 9, and 9 is the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLifeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.btSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so btSend gets its listener on the first pass even
        // without a setHandler call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: a pending 0x1 is dropped, but 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is recognised. Other ids return false, and a value that is not a
        // LifeTimeActivity throws ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.moments.LifeTimeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.moments.LifeTimeActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks only the handler as changed. It is combined with any bits already
            // pending.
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
            // The snapshot is taken and the flags are zeroed under one lock, so a handler set
            // during this pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.moments.LifeTimeActivity handler = mHandler;
        OnClickListenerImpl handlerSendAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If handler is null the listener stays null, and btSend's existing click listener
                // is removed below.
                if (handler != null) {
                    // read handler::send
                    handlerSendAndroidViewViewOnClickListener = (((mHandlerSendAndroidViewViewOnClickListener == null) ? (mHandlerSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSendAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btSend.setOnClickListener(handlerSendAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.moments.LifeTimeActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.moments.LifeTimeActivity value) {
            this.value = value;
            // null in gives null out, so executeBindings never attaches a listener that has no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped view is forwarded unchanged to the handler's send.
            this.value.send(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
