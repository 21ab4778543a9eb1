/*
 * Concrete binding for item_like_de. The constructor collects the seven views into an array,
 * passes them to the parent and schedules a first binding pass. Rebinding is driven by
 * mDirtyFlags: invalidateAll sets it under the object's lock, and executeBindings reads and clears
 * it under the same lock. In this class only bit 0x2 is ever set, and the only work it triggers is
 * loading the placeholder into ivHeadimg. None of the text views is written here, and mData is
 * stored but not read.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.HiUserProfileLikeEntity;

public class ItemLikeDeBindingImpl extends ItemLikeDeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 through 6 for the views located by id; slots 0 and 1 hold
        // the two views that mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvSymbol, 3);
        sViewsWithIds.put(R.id.tvAge, 4);
        sViewsWithIds.put(R.id.tvAddress, 5);
        sViewsWithIds.put(R.id.tvAboutMe, 6);
    }

    public ItemLikeDeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root layout, the image view and the five id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemLikeDeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alrofen.widget.ShapedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the two tag-located views once they have been captured.
        this.clPopularity.setTag(null);
        this.ivHeadimg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and requests the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are dropped; 0x2 is the only bit
                // that executeBindings tests.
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
        // Only variable id 2 is recognised; any other id returns false and leaves mData as it was.
        if (2 == variableId) {
            setData((HiUserProfileLikeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HiUserProfileLikeEntity Data) {
        // Stores the reference only; no dirty bit is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets bits set during this pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Passes a null string, plus the icon_place_holder drawable loaded with the view's own
            // context for both drawable arguments.
            com.alrofen.base.BindingAdapterKt.loadImageWithPlace(this.ivHeadimg, (java.lang.String) null, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHeadimg.getContext(), R.drawable.icon_place_holder), androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHeadimg.getContext(), R.drawable.icon_place_holder));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
