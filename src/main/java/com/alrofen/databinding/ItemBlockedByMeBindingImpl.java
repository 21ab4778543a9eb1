/*
 * Fills the blocked-user row from its entity; only the photo view depends on data, and it gets the
 * entity's avatar through a shared image-loading adapter. A dirty-flag word records what changed:
 * setData and invalidateAll set bits and request a rebind, and executeBindings later clears the
 * bits and reloads the photo when either bit was set. The other views are only located here, so
 * their content is set elsewhere.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ItemBlockedByMeBindingImpl extends ItemBlockedByMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slot
        // 1 the photo, which is found by tag, so the id table starts at 2 and must match the casts
        // in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_content, 2);
        sViewsWithIds.put(R.id.block_name, 3);
        sViewsWithIds.put(R.id.block_age, 4);
        sViewsWithIds.put(2131362217, 5);
        sViewsWithIds.put(R.id.tv_unblock, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBlockedByMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: the root, the photo and the five views listed in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBlockedByMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.alrofen.widget.ShapedImageView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, so they do not stay on
        // the views.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass loads the photo even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind with no variable changed; assigning it replaces any
                // bits already pending.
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
        // Variable id 2 is the data property; any other id returns false so the caller knows this
        // binding has no such variable.
        if (2 == variableId) {
            setData((com.alrofen.entity.BlockedUserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alrofen.entity.BlockedUserEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records that the entity changed; ORing keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then clears the flags under the lock, so a setter that runs meanwhile sets
        // its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        com.alrofen.entity.BlockedUserEntity data = mData;

        // Mask 0x3 covers both the data bit and the full-rebind bit; with a null entity the avatar
        // stays null, and null is still passed to the loader.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alrofen.base.BindingAdapterKt.loadImage(this.ivPhoto, dataAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
