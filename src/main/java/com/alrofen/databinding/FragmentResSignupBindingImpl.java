/*
 * Connects the sign-up layout to a ResSignUpFragment handler. The public constructor maps the view
 * tree into a 20-slot array and passes the typed views to FragmentResSignupBinding. setHandler, or
 * setVariable with id 7, stores the fragment, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then wires the Next button to
 * nextPage and the three clear icons to clear. Listener objects are cached across rebinds and only
 * retargeted. After the field initializer, every read or write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentResSignupBindingImpl extends FragmentResSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the root scroll view and its ConstraintLayout. Slots 2 to 5 are the
        // clear icons and the Next button, found by binding tags. Slots 6 to 19 come from this id
        // map, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.rl_email, 9);
        sViewsWithIds.put(R.id.et_email, 10);
        sViewsWithIds.put(R.id.tv_username, 11);
        sViewsWithIds.put(R.id.rl_username, 12);
        sViewsWithIds.put(R.id.et_userName, 13);
        sViewsWithIds.put(R.id.tv_password, 14);
        sViewsWithIds.put(R.id.rl_password, 15);
        sViewsWithIds.put(R.id.et_password, 16);
        sViewsWithIds.put(R.id.iv_password_see, 17);
        sViewsWithIds.put(2131362390, 18);
        sViewsWithIds.put(R.id.tv_other, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // cached click listeners
    private OnClickListenerImpl mHandlerClearAndroidViewViewOnClickListener;
    /**
     * Created on the first non-null handler and reused on later rebinds, with only the target
     * fragment replaced.
     */
    private OnClickListenerImpl1 mHandlerNextPageAndroidViewViewOnClickListener;

    public FragmentResSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places every tagged or id-listed view under root at its index. The private
        // constructor casts each slot to the type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentResSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the Next button. The email, password and username clear icons are slots 2, 4
        // and 3. The 0 means there are no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.mason.libs.widget.EmailAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[15]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Only views found through binding tags have those tags cleared. The id-mapped views keep
        // their tags untouched.
        this.btNext.setTag(null);
        this.ivEmailClear.setTag(null);
        this.ivPasswordClear.setTag(null);
        this.ivUsernameClear.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first binding pass sets the
        // listeners even before any handler exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can drop a pending 0x1. Both bits trigger the same 0x3 branch, so
                // the next pass does the same work.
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
        // Only id 7 is handled, the same id reported by setHandler. Other ids return false and
        // leave state unchanged. A value that is not a ResSignUpFragment throws
        // ClassCastException.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.register.fragment.ResSignUpFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.register.fragment.ResSignUpFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORed under the lock so that it combines with any bits not yet consumed by
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means any bit set during this pass causes
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.register.fragment.ResSignUpFragment Handler = mHandler;
        OnClickListenerImpl handlerClearAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerNextPageAndroidViewViewOnClickListener = null;

        // Example: setHandler on a freshly built binding that has not yet run a pass makes the
        // flags 0x2 | 0x1 = 0x3, so this branch runs and both listeners are aimed at that
        // fragment. With a null handler both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Handler != null) {
                    if (mHandlerClearAndroidViewViewOnClickListener == null) {
                        mHandlerClearAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance for a non-null fragment, now
                    // targeting Handler.
                    handlerClearAndroidViewViewOnClickListener = mHandlerClearAndroidViewViewOnClickListener.setValue(Handler);
                    if (mHandlerNextPageAndroidViewViewOnClickListener == null) {
                        mHandlerNextPageAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    handlerNextPageAndroidViewViewOnClickListener = mHandlerNextPageAndroidViewViewOnClickListener.setValue(Handler);
                }
        }
        // A null handler yields null listeners here, which detaches any earlier ones. All three
        // clear icons share one listener.
        if ((dirtyFlags & 0x3L) != 0) {
                this.btNext.setOnClickListener(handlerNextPageAndroidViewViewOnClickListener);
                this.ivEmailClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
                this.ivPasswordClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
                this.ivUsernameClear.setOnClickListener(handlerClearAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and every change report is
        // ignored.
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.fragment.ResSignUpFragment value;
        /**
         * Returns null for a null fragment so that the result can be passed straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.alrofen.ui.register.fragment.ResSignUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped icon is passed to clear, and it is the only thing that distinguishes the
            // three icons. value is set whenever a click arrives, because the listener is attached
            // only after a non-null setValue.
            this.value.clear(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.alrofen.ui.register.fragment.ResSignUpFragment value;
        public OnClickListenerImpl1 setValue(com.alrofen.ui.register.fragment.ResSignUpFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the Next button view to nextPage. This listener is likewise attached only
            // after a non-null setValue.
            this.value.nextPage(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
