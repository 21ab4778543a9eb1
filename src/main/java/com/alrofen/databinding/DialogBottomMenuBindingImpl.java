/*
 * Implements the bottom-menu binding: the root and all three text items share one click listener
 * that forwards to the dialog's clickView. setDialog sets bit 0x1 and invalidateAll sets bit 0x2,
 * and each schedules a rebind. executeBindings takes and clears the flags under the lock, then
 * reinstalls the listener on all four views when either bit was set. One OnClickListenerImpl is
 * cached and redirected to the current dialog on each pass.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.dialog.BottomMenuDialog;

public class DialogBottomMenuBindingImpl extends DialogBottomMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are registered: all four views carry binding expressions and are found
        // by their tags, which the constructor clears.
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mDialogClickViewAndroidViewViewOnClickListener;

    public DialogBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is clRoot, 1 is tvBlock, 3 is tvCancel, and 2 is tvReport.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.clRoot.setTag(null);
        this.tvBlock.setTag(null);
        this.tvCancel.setTag(null);
        this.tvReport.setTag(null);
        setRootTag(root);
        // The first pass runs even without a dialog, leaving all four views with a null listener.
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
        // Id 3 maps to setDialog. Other ids return false and change nothing.
        if (3 == variableId) {
            setDialog((BottomMenuDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable BottomMenuDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is only scheduled, so setting the dialog several times before the next pass
        // yields a single executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setDialog that arrives during the pass
        // sets a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomMenuDialog dialog = mDialog;
        View.OnClickListener dialogClickViewAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dialog leaves the listener null. Each setOnClickListener below then
                // removes click handling from the root and the three items.
                if (dialog != null) {
                    // read dialog::clickView
                    dialogClickViewAndroidViewViewOnClickListener = (((mDialogClickViewAndroidViewViewOnClickListener == null) ? (mDialogClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogClickViewAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root receives the same listener as the items, so a click on it also reaches
            // clickView, with clRoot as the argument.
            this.clRoot.setOnClickListener(dialogClickViewAndroidViewViewOnClickListener);
            this.tvBlock.setOnClickListener(dialogClickViewAndroidViewViewOnClickListener);
            this.tvCancel.setOnClickListener(dialogClickViewAndroidViewViewOnClickListener);
            this.tvReport.setOnClickListener(dialogClickViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private BottomMenuDialog value;
        public OnClickListenerImpl setValue(BottomMenuDialog value) {
            this.value = value;
            // A null value yields null instead of this, so a listener is never installed with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view so clickView can tell tvBlock, tvCancel, tvReport and clRoot
            // apart.
            this.value.clickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
