/*
 * Connects the new-moments layout to three bound values: a fragment handler whose next, last and
 * switchddw methods become click listeners on three image views, and a status code plus an
 * error-reload value passed to bindRequestStatus for the loading-status view. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, then reapplies only the parts whose bits are set. Handler is
 * bit 0x1, error reload 0x2, status code 0x4, and 0x8 marks everything stale.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentNewMomentsBindingImpl extends FragmentNewMomentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located only by id take slots 5 to 10 of the bindings array, leaving slots 0 to 4
        // for the root and the four views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.iv_home_sendtext, 8);
        sViewsWithIds.put(R.id.sv_danmaku, 9);
        sViewsWithIds.put(R.id.iv_home_add, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerNextAndroidViewViewOnClickListener;
    /**
     * These listener fields, like the one above, are created on the first bind that has a non-null
     * handler and are then reused. A later handler only retargets them, so no new listener is
     * allocated.
     */
    private OnClickListenerImpl1 mHandlerLastAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerSwitchddwAndroidViewViewOnClickListener;

    public FragmentNewMomentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each indexed view from 0 to 10.
        // mapBindings walks the root to fill it before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewMomentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[4]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Tags on the views that mapBindings found by index are reset to null once the fields hold
        // them.
        this.ivHomeLeft.setTag(null);
        this.ivHomeOpentext.setTag(null);
        this.ivHomeRight.setTag(null);
        this.loadCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything stale (0x8), so the first executeBindings applies listeners and load
        // status even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone falls inside both masks tested in
                // executeBindings (0x9 and 0xe), so every bound part is redone.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to its typed setter. A value of the wrong type makes the
        // cast throw ClassCastException, and any other id returns false without changing anything.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.moments.MomentsNewFragment) variable);
        }
        else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.moments.MomentsNewFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the same id that setVariable maps to this setter, then schedules
        // a rebind instead of applying the listeners now.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a setter that runs after this
            // point marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alrofen.ui.moments.MomentsNewFragment handler = mHandler;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        // These stay null when the handler is null, so the three views then lose their click
        // listeners rather than keep an old one.
        android.view.View.OnClickListener handlerNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerLastAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerSwitchddwAndroidViewViewOnClickListener = null;
        // 0x9 is handler (0x1) or full invalidation (0x8). Setting only the status code gives 0x4
        // & 0x9 = 0, so the listeners are left alone in that pass.
        if ((dirtyFlags & 0x9L) != 0) {

            // Each cached listener is created on first use; setValue then points it at the current
            // handler and returns the listener itself.
            if (handler != null) {
                // read handler::next
                handlerNextAndroidViewViewOnClickListener = (((mHandlerNextAndroidViewViewOnClickListener == null) ? (mHandlerNextAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerNextAndroidViewViewOnClickListener).setValue(handler));
                // read handler::last
                handlerLastAndroidViewViewOnClickListener = (((mHandlerLastAndroidViewViewOnClickListener == null) ? (mHandlerLastAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerLastAndroidViewViewOnClickListener).setValue(handler));
                // read handler::switchddw
                handlerSwitchddwAndroidViewViewOnClickListener = (((mHandlerSwitchddwAndroidViewViewOnClickListener == null) ? (mHandlerSwitchddwAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerSwitchddwAndroidViewViewOnClickListener).setValue(handler));
            }


            this.ivHomeLeft.setOnClickListener(handlerLastAndroidViewViewOnClickListener);
            this.ivHomeOpentext.setOnClickListener(handlerSwitchddwAndroidViewViewOnClickListener);
            this.ivHomeRight.setOnClickListener(handlerNextAndroidViewViewOnClickListener);
        }
        // 0xe covers error reload (0x2), status code (0x4) and full invalidation (0x8). For
        // example, setErrorReload alone gives 0x2 & 0xe = 2, so both values are passed again
        // together, including one that is still null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.loadCode, statusCode, errorReload);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so no field change can be reported.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.moments.MomentsNewFragment value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener;
         * executeBindings calls it only with a non-null handler.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.moments.MomentsNewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's next method.
            value.next(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the handler's last method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.moments.MomentsNewFragment value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.moments.MomentsNewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.last(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding clicks to the handler's switchddw method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.alrofen.ui.moments.MomentsNewFragment value;
        public OnClickListenerImpl2 setValue(com.alrofen.ui.moments.MomentsNewFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.switchddw(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
