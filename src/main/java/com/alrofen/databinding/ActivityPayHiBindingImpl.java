/*
 * Sends taps on the four plan tiles of the activity_pay_hi layout to a PayHiActivity handler's
 * select method. The constructor maps nine view slots, passes eight of them to the base type in
 * its alphabetical field order, and schedules a first bind. setHandler sets a dirty bit and asks
 * for a rebind. executeBindings clears the bits under the lock and gives all four tiles one shared
 * listener, or null when the handler is null.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for activity_pay_hi.
 */
public class ActivityPayHiBindingImpl extends ActivityPayHiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The price texts take slots 5 to 8 by id. Slots 1 to 4 hold the tagged tiles in the order
        // one, two, three, four, and slot 0 holds the root.
        sViewsWithIds.put(R.id.onemonthMoney, 5);
        sViewsWithIds.put(R.id.twomonthMoney, 6);
        sViewsWithIds.put(R.id.threemonthMoney, 7);
        sViewsWithIds.put(R.id.fourmonthMoney, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerSelectAndroidViewViewOnClickListener;

    public ActivityPayHiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayHiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base type's alphabetical field order, so slot 8
        // (fourmonthMoney) comes first, then slot 4 (layfour) and then slot 1 (layone).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Only the four tiles and the root carried binding tags, and they are the views that get
        // listeners later.
        this.layfour.setTag(null);
        this.layone.setTag(null);
        this.laythree.setTag(null);
        this.laytwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which still passes executeBindings' 0x3 test, so the tiles
                // are bound on the first frame.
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
        // Only variable id 7 is handled, and it must be a PayHiActivity. Other ids return false.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.pay.PayHiActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.pay.PayHiActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler dirty, and OR-ing it in keeps the other bit if that one is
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a handler set during this pass raises a
            // new bit and is bound on the next pass.
            mDirtyFlags = 0;
        }
        com.alrofen.ui.pay.PayHiActivity handler = mHandler;
        OnClickListenerImpl handlerSelectAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listener null, and the tiles below then lose their
                // listeners.
                if (handler != null) {
                    // read handler::select
                    handlerSelectAndroidViewViewOnClickListener = (((mHandlerSelectAndroidViewViewOnClickListener == null) ? (mHandlerSelectAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerSelectAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All four tiles share one listener, so select can tell them apart only by the View it
            // is passed.
            this.layfour.setOnClickListener(handlerSelectAndroidViewViewOnClickListener);
            this.layone.setOnClickListener(handlerSelectAndroidViewViewOnClickListener);
            this.laythree.setOnClickListener(handlerSelectAndroidViewViewOnClickListener);
            this.laytwo.setOnClickListener(handlerSelectAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.pay.PayHiActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.pay.PayHiActivity value) {
            this.value = value;
            // The one cached listener is reused with its target replaced, and a null target gives
            // null so that nothing is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because a listener with a null target is never returned or
            // installed.
            this.value.select(arg0); 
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
