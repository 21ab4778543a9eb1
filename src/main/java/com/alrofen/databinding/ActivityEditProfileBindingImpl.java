/*
 * Concrete binding for activity_edit_profile. It finds the views of the layout, tracks changed
 * inputs with two dirty bits, and on each rebind gives the seven picker views one shared click
 * listener that forwards to the handler's showDialog. setHandler and invalidateAll set bits and
 * request a rebind; executeBindings copies and clears the bits under the object's lock before
 * touching any view.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

/**
 * Binding for activity_edit_profile.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 14 of the bindings array. mapBindings fills slots 0 to 7,
        // the root and the seven pickers, without entries here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlv_resupload, 8);
        sViewsWithIds.put(R.id.etContent, 9);
        sViewsWithIds.put(R.id.rbMan, 10);
        sViewsWithIds.put(R.id.rbWomen, 11);
        sViewsWithIds.put(R.id.rbOthers, 12);
        sViewsWithIds.put(R.id.etAboutMe, 13);
        sViewsWithIds.put(R.id.tvNum, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerShowDialogAndroidViewViewOnClickListener;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the number of slots, indexed 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // returning false. Slots do not follow parameter order: for example, slot 1 becomes
        // ctvStateOfHealth and slot 2 becomes ctvBirthday.
        super(bindingComponent, root, 0
            , (com.alrofen.widget.CustomTextView) bindings[2]
            , (com.alrofen.widget.CustomTextView) bindings[5]
            , (com.alrofen.widget.CustomTextView) bindings[3]
            , (com.alrofen.widget.CustomTextView) bindings[6]
            , (com.alrofen.widget.CustomTextView) bindings[7]
            , (com.alrofen.widget.CustomTextView) bindings[1]
            , (com.alrofen.widget.CustomTextView) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        this.ctvBirthday.setTag(null);
        this.ctvEthnicity.setTag(null);
        this.ctvGender.setTag(null);
        this.ctvHeight.setTag(null);
        this.ctvLocation.setTag(null);
        this.ctvStateOfHealth.setTag(null);
        this.ctvTopics.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Runs in the constructor so the first pass applies the listeners even if no handler is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but 0x2 & 0x3 is nonzero, so the next pass rewrites all
                // seven listeners.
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
        // Only variable id 7 is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.myprofile.activity.EditProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.myprofile.activity.EditProfileActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; notifyPropertyChanged uses the same id 7 that
            // setVariable accepts.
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
            // Copying and clearing under the lock means a setHandler during the pass sets bits for
            // the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.myprofile.activity.EditProfileActivity handler = mHandler;
        OnClickListenerImpl handlerShowDialogAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the listener stays null, so the seven pickers lose their
                // click listeners.
                if (handler != null) {
                    // read handler::showDialog
                    handlerShowDialogAndroidViewViewOnClickListener = (((mHandlerShowDialogAndroidViewViewOnClickListener == null) ? (mHandlerShowDialogAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowDialogAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener instance serves all seven views; showDialog receives the clicked view
            // as its argument.
            this.ctvBirthday.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.ctvEthnicity.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.ctvGender.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.ctvHeight.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.ctvLocation.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.ctvStateOfHealth.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
            this.ctvTopics.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.activity.EditProfileActivity value;
        /**
         * Returns null for a null handler, so executeBindings then installs no listener at all.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.myprofile.activity.EditProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDialog(arg0); 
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
