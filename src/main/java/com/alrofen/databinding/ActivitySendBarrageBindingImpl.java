/*
 * Connects the barrage layout to a SendBarrageActivity, so clicks on the send button call its
 * send. setHandler marks a dirty bit and requests a rebind. executeBindings takes the bits under
 * the lock and sets one cached listener on the button, or null while no handler is set.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for activity_send_barrage.
 */
public class ActivitySendBarrageBindingImpl extends ActivitySendBarrageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The field and the count text are found by id, in slots 2 and 3. Slot 1, the send button,
        // is untagged in the constructor.
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerSendAndroidViewViewOnClickListener;

    public ActivitySendBarrageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, button, field and count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySendBarrageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to map the button and root, before the root gets its own tag from
        // setRootTag.
        this.btSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2, so the first pass runs and sets the button's
        // listener.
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
        // Only id 7 is used. Other ids return false, and a wrong type throws ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.moments.SendBarrageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.moments.SendBarrageActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Set under the lock, so executeBindings' snapshot-and-reset cannot drop it.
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
        com.alrofen.ui.moments.SendBarrageActivity handler = mHandler;
        OnClickListenerImpl handlerSendAndroidViewViewOnClickListener = null;

        // Either bit triggers the update: 0x1 for the handler, 0x2 for a full pass. With a null
        // handler, the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    // read handler::send
                    handlerSendAndroidViewViewOnClickListener = (((mHandlerSendAndroidViewViewOnClickListener == null) ? (mHandlerSendAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSendAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the button's click handling.
            this.btSend.setOnClickListener(handlerSendAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.moments.SendBarrageActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.moments.SendBarrageActivity value) {
            this.value = value;
            // A null handler gives no listener, so onClick is only reachable with a non-null
            // value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.send(arg0); 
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
