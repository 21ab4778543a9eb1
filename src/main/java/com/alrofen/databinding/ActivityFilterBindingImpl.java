/*
 * Binds the filter screen's layout to a FilterActivity handler, so a tap on any of the three
 * gender text views calls the handler's chooseGender. The constructor maps the view tree into a
 * 15-slot array, hands the slots to the superclass fields and marks everything dirty. setHandler
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings later takes
 * those bits under the same lock and attaches or clears the listeners. One OnClickListenerImpl
 * instance is kept and pointed at each new handler rather than replaced.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed; those
        // are the views the constructor later reads from the array and whose tags it resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.down_line, 4);
        sViewsWithIds.put(R.id.ll_value, 5);
        sViewsWithIds.put(R.id.line_ima, 6);
        sViewsWithIds.put(R.id.tvSeekingTitle, 7);
        sViewsWithIds.put(R.id.tvAgeTitle, 8);
        sViewsWithIds.put(R.id.seekbar_age, 9);
        sViewsWithIds.put(R.id.seekbar_distance, 10);
        sViewsWithIds.put(R.id.tvDistanceTitle, 11);
        sViewsWithIds.put(R.id.down_line2, 12);
        sViewsWithIds.put(R.id.seekbar_distance_value, 13);
        sViewsWithIds.put(R.id.tvClearFilter, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerChooseGenderAndroidViewViewOnClickListener;

    public ActivityFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, covering indices 0 to 14, and 14 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, or construction fails with
        // ClassCastException. The 0 means there are no observable fields to track, which is why
        // onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.jaygoo.widget.RangeSeekBar) bindings[10]
            , (com.jaygoo.widget.RangeSeekBar) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMan.setTag(null);
        this.tvOthers.setTag(null);
        this.tvWomen.setTag(null);
        setRootTag(root);
        // Marks every binding dirty, so the first executeBindings pass sets the listeners even if
        // setHandler is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything". It is assigned, not ORed, so a pending 0x1 is
                // overwritten, but the 0x3 mask in executeBindings still triggers a full pass.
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
        // 7 is the only variable id accepted here. Any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.hi.search.FilterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.hi.search.FilterActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: after the first bind the flags are 0, so this makes them 0x1, and 0x1 & 0x3
            // is nonzero, so the next pass rebinds the listeners.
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
            // Copy and clear happen under one lock, so a setHandler that arrives mid-bind leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.hi.search.FilterActivity handler = mHandler;
        OnClickListenerImpl handlerChooseGenderAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, and the three setOnClickListener
                // calls below remove any earlier listener.
                if (handler != null) {
                    // read handler::chooseGender
                    handlerChooseGenderAndroidViewViewOnClickListener = (((mHandlerChooseGenderAndroidViewViewOnClickListener == null) ? (mHandlerChooseGenderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerChooseGenderAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvMan.setOnClickListener(handlerChooseGenderAndroidViewViewOnClickListener);
            this.tvOthers.setOnClickListener(handlerChooseGenderAndroidViewViewOnClickListener);
            this.tvWomen.setOnClickListener(handlerChooseGenderAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.hi.search.FilterActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.hi.search.FilterActivity value) {
            this.value = value;
            // Returning null for a null value means the views get no listener at all, rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through, so chooseGender can tell which of the three text
            // views was tapped.
            this.value.chooseGender(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
