/*
 * Implements the block-dialog binding. The bindings array supplies all seven views, and the one
 * dialog variable is stored but drives no view update. The dirty-flag cycle is kept: the
 * constructor and invalidateAll set bit 0x2 and request a rebind, and executeBindings only clears
 * the flags. As a result, hasPendingBindings reports true only between an invalidation and the
 * next pass.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.dialog.BlockDialog;

public class DialogBlockBindingImpl extends DialogBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the six id-carrying child views to slots 1 to 6. Slot 0 is the root clRoot, found
        // by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.viewDivider1, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.viewDivider2, 5);
        sViewsWithIds.put(R.id.tvBlock, 6);
    }

    public DialogBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the static map: 1 is ivTop, 6 is tvBlock, 4 is tvCancel, 2 is
        // tvContent, 3 is viewDivider1, and 5 is viewDivider2.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (View) bindings[5]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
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
        // Id 3 is the only id accepted, and it is routed to setDialog. Any other id returns false.
        if (3 == variableId) {
            setDialog((BlockDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable BlockDialog Dialog) {
        // Only stores the dialog. It sets no dirty bit and requests no rebind, so no binding pass
        // follows a call.
        this.mDialog = Dialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock. No view is updated here, so a pass only resets
            // hasPendingBindings to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
