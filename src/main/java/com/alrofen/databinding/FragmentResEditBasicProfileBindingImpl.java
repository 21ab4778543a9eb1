/*
 * Connects the edit-basic-profile layout to a ResEditBasicProfileFragment handler. The public
 * constructor resolves the layout's views into a 13-slot array, passes the typed views up to
 * FragmentResEditBasicProfileBinding, and marks the binding for a full refresh. setHandler, or
 * setVariable with id 7, stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears mDirtyFlags and attaches two listeners: one sends Next
 * clicks to nextPage, and the other sends clicks on the six profile-field views to showDialog.
 * After the field initializer, every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentResEditBasicProfileBindingImpl extends FragmentResEditBasicProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 12 hold views that have ids but no binding expression. Slots 0 to 8 are the
        // views found through the layout's binding tags, which is why the array size is 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.line_ima, 10);
        sViewsWithIds.put(R.id.tv_optional, 11);
        sViewsWithIds.put(R.id.tv_other, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // cached click listeners
    private OnClickListenerImpl mHandlerNextPageAndroidViewViewOnClickListener;
    /**
     * Each listener object is created the first time a non-null handler is bound. Later rebinds
     * reuse it and only replace the fragment it targets.
     */
    private OnClickListenerImpl1 mHandlerShowDialogAndroidViewViewOnClickListener;

    public FragmentResEditBasicProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an Object[13] with each tagged or
        // id-listed view at its index. The private constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentResEditBasicProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor. The Next button is slot 8, and the
        // six CustomTextViews are slots 5, 6, 2, 7, 3 and 4; the id-only views follow. The 0 is
        // the number of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.alrofen.widget.CustomTextView) bindings[5]
            , (com.alrofen.widget.CustomTextView) bindings[6]
            , (com.alrofen.widget.CustomTextView) bindings[2]
            , (com.alrofen.widget.CustomTextView) bindings[7]
            , (com.alrofen.widget.CustomTextView) bindings[3]
            , (com.alrofen.widget.CustomTextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings used the tags on the bound views to find them. Now that the views are held
        // in fields, those tags are set to null.
        this.btNext.setTag(null);
        this.ctvBirthday.setTag(null);
        this.ctvHeath.setTag(null);
        this.ctvIma.setTag(null);
        this.ctvLocation.setTag(null);
        this.ctvLookingFor.setTag(null);
        this.ctvTopics.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later lookup of the root's binding finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2. The first executeBindings therefore
        // still passes the 0x3 mask and sets the listeners, even before any handler is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is assigned rather than ORed, so a pending 0x1 is
                // overwritten. Nothing is lost, because executeBindings applies the same 0x3 test
                // to both bits and rebuilds everything either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setHandler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is recognised, the same id that setHandler passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.register.fragment.ResEditBasicProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.register.fragment.ResEditBasicProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs bit 0x1 while holding the lock, so it merges with any bits that executeBindings
            // has not yet taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Property callbacks are told of the change first. requestRebind then schedules
        // executeBindings instead of running it inline.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step. Bits set while the views are being
        // updated are kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.register.fragment.ResEditBasicProfileFragment Handler = mHandler;
        OnClickListenerImpl handlerNextPageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerShowDialogAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler bit and the full-refresh bit. For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs; with a null
        // handler both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Handler != null) {
                    if (mHandlerNextPageAndroidViewViewOnClickListener == null) {
                        mHandlerNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null fragment, setValue returns the cached listener itself, now
                    // aimed at Handler.
                    handlerNextPageAndroidViewViewOnClickListener = mHandlerNextPageAndroidViewViewOnClickListener.setValue(Handler);
                    if (mHandlerShowDialogAndroidViewViewOnClickListener == null) {
                        mHandlerShowDialogAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerShowDialogAndroidViewViewOnClickListener = mHandlerShowDialogAndroidViewViewOnClickListener.setValue(Handler);
                }
        }
        // When the handler is null, the null listeners passed here remove any listener left from
        // an earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {
                this.btNext.setOnClickListener(handlerNextPageAndroidViewViewOnClickListener);
                this.ctvBirthday.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
                this.ctvHeath.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
                this.ctvIma.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
                this.ctvLocation.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
                this.ctvLookingFor.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
                this.ctvTopics.setOnClickListener(handlerShowDialogAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.fragment.ResEditBasicProfileFragment value;
        /**
         * Retargets the reused listener. Returning null for a null fragment lets the result go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.register.fragment.ResEditBasicProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue returned it, which happens only for a
            // non-null fragment, so value is set whenever a click arrives.
            this.value.nextPage(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.fragment.ResEditBasicProfileFragment value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.register.fragment.ResEditBasicProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All six profile fields share this one listener, so the clicked view passed to
            // showDialog is the only thing that tells them apart.
            this.value.showDialog(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
