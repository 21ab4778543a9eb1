/*
 * Connects the upload-photos layout to a ResUploadPhotosFragment handler, and its only binding is
 * the Next button's click. The constructor maps five slots of the view tree into the base class,
 * and setHandler, or setVariable with id 7, stores the fragment and sets dirty bit 0x1.
 * executeBindings takes and clears the flags under the lock, then aims a cached listener at the
 * handler so that clicks reach nextPage.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentResUploadPhotosBindingImpl extends FragmentResUploadPhotosBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root ConstraintLayout and the Next button, found by binding tags.
        // Slots 2 to 4 come from this id map, giving an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.line_ima, 3);
        sViewsWithIds.put(R.id.rlv_resupload, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    private OnClickListenerImpl mHandlerNextPageAndroidViewViewOnClickListener;

    public FragmentResUploadPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has each tagged or id-listed view at its slot. The private
        // constructor casts slots 1 to 4 for the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResUploadPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.btNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, overwriting the all-ones initial value, so the first pass
        // attaches the listener even with no handler set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing may drop 0x1, but the 0x3 mask in executeBindings
                // treats both bits the same way.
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
        // Only id 7, the id setHandler reports, is accepted. Other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.register.fragment.ResUploadPhotosFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.register.fragment.ResUploadPhotosFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORed under the lock so that it combines with bits that executeBindings has not yet
            // consumed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so bits set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.register.fragment.ResUploadPhotosFragment Handler = mHandler;
        OnClickListenerImpl handlerNextPageAndroidViewViewOnClickListener = null;

        // Example: flags of 0x1 after setHandler give 0x1 & 0x3 = 1, so the listener is retargeted
        // at the new fragment. With a null handler the local stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Handler != null) {
                    if (mHandlerNextPageAndroidViewViewOnClickListener == null) {
                        mHandlerNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerNextPageAndroidViewViewOnClickListener = mHandlerNextPageAndroidViewViewOnClickListener.setValue(Handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Passing null here when there is no handler removes any listener bound to an
                // earlier fragment.
                this.btNext.setOnClickListener(handlerNextPageAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no field change ever needs a rebind.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.fragment.ResUploadPhotosFragment value;
        public OnClickListenerImpl setValue(com.alrofen.ui.register.fragment.ResUploadPhotosFragment value) {
            this.value = value;
            // Returns null for a null fragment. Only a non-null fragment makes this instance the
            // attached listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever a click arrives, because the listener is attached only after
            // setValue received a non-null fragment.
            this.value.nextPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
