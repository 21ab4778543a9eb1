/*
 * Concrete binding for fragment_like that maps ten views and stores three variables without
 * pushing any of them to a view. Its setters only assign fields, so after construction no dirty
 * bit is set. executeBindings only reads and clears the flags, so the single pass requested by
 * invalidateAll in the constructor applies nothing to the views.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrofen.R;

public class FragmentLikeBindingImpl extends FragmentLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views in this layout are found by id: each put pairs a view id with its slot in the
        // ten-slot array, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(2131362559, 3);
        sViewsWithIds.put(2131362618, 4);
        sViewsWithIds.put(2131362523, 5);
        sViewsWithIds.put(2131362193, 6);
        sViewsWithIds.put(2131362515, 7);
        sViewsWithIds.put(2131362106, 8);
        sViewsWithIds.put(R.id.flHiContent, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs ten slots because the highest slot used above is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so ilikedLine
        // takes slot 8 and tvViewedMe slot 3. Swapping two plain View arguments would still
        // compile and cast without error, but would attach the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8; because executeBindings tests no mask, this only marks a pass as
                // pending.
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
        // Ids 7, 4 and 25 are the same ids that FragmentIlikedBindingImpl uses for handler,
        // errorReload and statusCode; any other id returns false.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.likes.fragment.LikeFragment) variable);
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

    /**
     * Like the other two setters, this only stores the value: no bit, notification or rebind
     * follows, so a later change reaches no view through this binding.
     */
    @Override
    public void setHandler(@Nullable com.alrofen.ui.likes.fragment.LikeFragment Handler) {
        this.mHandler = Handler;
    }
    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
    }
    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): errorReload
        flag 2 (0x4L): statusCode
        flag 3 (0x8L): null
    flag mapping end*/
}
