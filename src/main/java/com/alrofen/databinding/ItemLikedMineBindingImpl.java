/*
 * Concrete binding for item_liked_mine; it puts a profile's avatar into ivPhoto and its nickname
 * into tvUserName. Two bits in mDirtyFlags record pending work: 0x1 after setData and 0x2 after
 * invalidateAll, each followed by a rebind request. executeBindings takes and clears those bits
 * under the object's lock, then reads the current profile and updates both views when either bit
 * was set. The distance label is held but not bound here.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.HiUserProfileEntity;

public class ItemLikedMineBindingImpl extends ItemLikedMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvDistance is the only view with an id mapping, at slot 3; slots 0 to 2 hold the root,
        // ivPhoto and tvUserName, found by their binding tags.
        sViewsWithIds.put(R.id.tvDistance, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLikedMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 matches the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLikedMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alrofen.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivPhoto.setTag(null);
        // Kept here because the parent type has no field for the root layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Ensures the views are bound at least once, even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; the 0x3 mask in executeBindings still accepts 0x2
                // alone.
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
        // Accepts only id 2, the id also used with notifyPropertyChanged below; other ids return
        // false.
        if (2 == variableId) {
            setData((HiUserProfileEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HiUserProfileEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // After setData the flags hold at least 0x1, so the 0x3 test in executeBindings
            // passes.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 2 hear of the change before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock leaves later setData bits for a following pass instead of
            // losing them.
            mDirtyFlags = 0;
        }
        java.lang.String dataAvatar = null;
        // One read of mData keeps the avatar and the nickname taken from the same profile.
        com.alrofen.entity.HiUserProfileEntity data = mData;
        java.lang.String dataNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves both strings null, and they are still passed on to the
                // image loader and to setText.
                if (data != null) {
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                    // read data.nickName
                    dataNickName = data.getNickName();
                }
        }
        // Same bits as the check above, whether set by setData (0x1) or by invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            com.alrofen.base.BindingAdapterKt.loadImage(this.ivPhoto, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
