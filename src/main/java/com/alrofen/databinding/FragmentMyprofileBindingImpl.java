/*
 * Binds the fragment_myprofile layout. Its one variable, the handler, is turned into a single
 * shared click listener on ivSet, profileMy, profileVerify and profileVip. setHandler marks bit
 * 0x1 and requests a rebind. invalidateAll, which the constructor calls, marks 0x2 so that the
 * first pass applies the listener. executeBindings takes and clears the flags under the lock, then
 * sets or clears the listener on all four views together.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentMyprofileBindingImpl extends FragmentMyprofileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 5 to 9 are views with no binding expression, found by their layout id. Indices 1 to
        // 4 are the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.ivVip, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.tvVipText, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mHandlerGoActivityAndroidViewViewOnClickListener;

    public FragmentMyprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bindings slots: the root at 0, the clickable views at 1 to 4 and the id-mapped views
        // at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alrofen.widget.ShapedImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Only the root and the four views with bindings have their tags cleared. The id-mapped
        // views are left untouched.
        this.ivSet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileMy.setTag(null);
        this.profileVerify.setTag(null);
        this.profileVip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation. It is included in the 0x3 mask that
                // executeBindings tests.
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
        // 7 is the only id accepted here. Any other id returns false and changes nothing.
        if (7 == variableId) {
            setHandler((com.alrofen.ui.myprofile.ui.MyProfileFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.alrofen.ui.myprofile.ui.MyProfileFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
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
        // Taking and zeroing the flags under the lock keeps a setHandler call made during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.ui.myprofile.ui.MyProfileFragment handler = mHandler;
        OnClickListenerImpl handlerGoActivityAndroidViewViewOnClickListener = null;

        // 0x3 is the handler bit or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null handler leaves the listener null, which removes click handling from all
                // four views.
                if (handler != null) {
                    // read handler::goActivity
                    handlerGoActivityAndroidViewViewOnClickListener = (((mHandlerGoActivityAndroidViewViewOnClickListener == null) ? (mHandlerGoActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerGoActivityAndroidViewViewOnClickListener).setValue(handler));
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // One listener instance serves four views. goActivity receives the clicked view, which
            // is the only way it can tell which one was tapped.
            this.ivSet.setOnClickListener(handlerGoActivityAndroidViewViewOnClickListener);
            this.profileMy.setOnClickListener(handlerGoActivityAndroidViewViewOnClickListener);
            this.profileVerify.setOnClickListener(handlerGoActivityAndroidViewViewOnClickListener);
            this.profileVip.setOnClickListener(handlerGoActivityAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.myprofile.ui.MyProfileFragment value;
        public OnClickListenerImpl setValue(com.alrofen.ui.myprofile.ui.MyProfileFragment value) {
            this.value = value;
            // A null target yields no listener at all, so onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goActivity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
