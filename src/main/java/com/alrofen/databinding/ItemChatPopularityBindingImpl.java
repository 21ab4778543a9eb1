/*
 * Concrete binding for the popularity row: setData and setIndex store a value, set their own dirty
 * bit, notify observers and request a rebind. executeBindings takes the accumulated bits and
 * rewrites only the views tied to those bits, avatar and name for data, chativ for index.
 * invalidateAll sets a third bit that both masks include, so a full pass rewrites all three views.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for item_chat_popularity.
 */
public class ItemChatPopularityBindingImpl extends ItemChatPopularityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the views come from binding tags alone, giving four slots, the root plus
        // chativ, ivAvatar and tvName.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ItemChatPopularityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatPopularityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.alrofen.widget.ShapedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find each view during mapping.
        this.chativ.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Registers this binding on the root so later lookups from the row view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; both masks in executeBindings include it, so one pass
                // refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 9 select data and index; any other id returns false and stores nothing.
        if (2 == variableId) {
            setData((com.alrofen.entity.HiUserProfileEntity) variable);
        }
        else if (9 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.alrofen.entity.HiUserProfileEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the profile; observers of property 2 are told before the rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 marks the index, which only chativ reads.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Snapshot and clear share one lock so a setter racing with this pass schedules its
            // change for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.entity.HiUserProfileEntity data = mData;
        java.lang.String dataAvatar = null;
        java.lang.String dataNickName = null;

        // Mask 0x5 is the data bit plus the invalidate bit. Example: after only setIndex the flags
        // are 0x2; 0x2 & 0x5 is 0, so avatar and name are left alone, while 0x2 & 0x6 is 0x2 and
        // chativ is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                // With null data both strings stay null, and those nulls still go to the avatar
                // loader and the name text.
                if (data != null) {
                    dataAvatar = data.getAvatar();
                    dataNickName = data.getNickName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Avatar and name are rewritten together, so any setData reloads the avatar even when
            // only the nickname differs.
            com.alrofen.base.BindingAdapterKt.loadImage(this.ivAvatar, dataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNickName);
        }
        java.lang.String index = mIndex;
        // A null index is passed to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chativ, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
