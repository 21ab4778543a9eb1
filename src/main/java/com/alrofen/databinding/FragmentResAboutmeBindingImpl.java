/*
 * Binds the about-me layout to a ResAboutMeFragment handler whose register method becomes the
 * click listener of the next button. setHandler records the handler, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings rewires the button when either
 * bit is present. The other views are located once and held as fields with no bound values.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentResAboutmeBindingImpl extends FragmentResAboutmeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 3 to 11. The constructor casts slot 0 to the scroll root, slot 1 to
        // the inner constraint layout and slot 2 to the next button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.line_ima, 4);
        sViewsWithIds.put(R.id.lay_edit, 5);
        sViewsWithIds.put(R.id.et_about_me, 6);
        sViewsWithIds.put(R.id.characters, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.guideline_left, 10);
        sViewsWithIds.put(R.id.guideline_right, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerRegisterAndroidViewViewOnClickListener;

    public FragmentResAboutmeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 through 11, match the highest index, 11, which guideline_right uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentResAboutmeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which is why onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Only the three views found by index rather than by id have their tags cleared.
        this.btNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds the button even if setHandler is never called, which leaves
        // the button with a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and lies inside the 0x3 mask, so the listener
                // assignment always runs on the next pass.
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
        // Only id 7 is accepted, the same id setHandler notifies; any other id returns false.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.register.fragment.ResAboutMeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.register.fragment.ResAboutMeFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers first, then schedules the rebind instead of wiring the button right
        // away.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one synchronized block, so a concurrent setHandler
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.alrofen.ui.register.fragment.ResAboutMeFragment handler = mHandler;
        // Remains null when the handler is null, which removes any earlier listener from the
        // button.
        android.view.View.OnClickListener handlerRegisterAndroidViewViewOnClickListener = null;
        // 0x3 is handler (0x1) or invalidateAll (0x2). Right after construction the flags are 0x2,
        // and 0x2 & 0x3 = 2, so the button is wired even with no handler.
        if ((dirtyFlags & 0x3L) != 0) {

            if (handler != null) {
                // read handler::register
                handlerRegisterAndroidViewViewOnClickListener = (((mHandlerRegisterAndroidViewViewOnClickListener == null) ? (mHandlerRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerRegisterAndroidViewViewOnClickListener).setValue(handler));
            }


            this.btNext.setOnClickListener(handlerRegisterAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.fragment.ResAboutMeFragment value;
        /**
         * The listener is reused and retargeted on each bind. It returns null for a null handler,
         * so a null listener can be set directly.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.register.fragment.ResAboutMeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's register method.
            value.register(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
