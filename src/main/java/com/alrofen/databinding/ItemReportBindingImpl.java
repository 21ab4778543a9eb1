/*
 * Concrete binding for item_report that writes a report type's name into the rbType radio button.
 * setMyData stores the entity, sets dirty bit 0x1, notifies property id 18 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the object's
 * lock, then sets the button text when either bit was set. The clReport container and the lineType
 * divider are located but receive no values here.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.entity.ReportTypeEntity;

public class ItemReportBindingImpl extends ItemReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lineType alone is mapped by id, to slot 2; clReport and rbType take slots 0 and 1 by
        // binding tag.
        sViewsWithIds.put(R.id.lineType, 2);
    }

    public ItemReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container, radio button and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            );
        // Removes the binding tags from the two tag-located views after capture.
        this.clReport.setTag(null);
        this.rbType.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so rbType gets a text, or null, even before setMyData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x2 alone passes the 0x3 mask below.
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
        // Only id 18 is handled, the same id notified in setMyData; any other id returns false.
        if (18 == variableId) {
            setMyData((ReportTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyData(@Nullable ReportTypeEntity MyData) {
        this.mMyData = MyData;
        synchronized(this) {
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the text is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            // Bits set by a concurrent setMyData after this point are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String myDataName = null;
        // Single read of mMyData, so one pass sees one entity.
        com.alrofen.entity.ReportTypeEntity myData = mMyData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, myDataName stays null and rbType receives null text.
                if (myData != null) {
                    // read myData.name
                    myDataName = myData.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbType, myDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
