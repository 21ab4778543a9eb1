/*
 * Concrete fm_card binding: it locates the card's views once, keeps the handler variable, and runs
 * the dirty-flag cycle that ViewDataBinding drives. The constructor maps the view tree into an
 * array, hands the views to the base class, tags the root with this binding and requests a first
 * rebind. executeBindings only takes and clears the flags, so no view is written here; code
 * reaches the views through the public fields instead.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for fm_card.
 */
public class FmCardBindingImpl extends FmCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so slots run 1
        // to 7 and mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_home_main_bg, 1);
        sViewsWithIds.put(R.id.ivhead, 2);
        sViewsWithIds.put(R.id.moments_name, 3);
        sViewsWithIds.put(R.id.moments_location, 4);
        sViewsWithIds.put(R.id.tv_moments, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.sv_danmaku, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public FmCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FmCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by the id map, not by argument position: momentsLocation takes slot 4
        // and momentsName slot 3, so any change to the map must be mirrored in these indexes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.alrofen.widget.assninegridview.AssNineGridView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the layout used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with the invalidate-all bit 0x2, which keeps
                // hasPendingBindings true until the next pass.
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
        // Only variable id 7 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.moments.CardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.moments.CardFragment Handler) {
        // Stores the handler without touching the flags or requesting a rebind, because
        // executeBindings reads no variable.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a flag set concurrently falls into the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
