/*
 * Implements the verify-photo binding: a click on either the save button or the photo calls the
 * handler's verify method. setHandler sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings then takes and clears the flags under the lock. If either bit
 * was set, it points one cached OnClickListenerImpl at the current handler and installs it on both
 * views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;
import com.alrofen.ui.myprofile.activity.VerifyPhotoActivity;
import com.alrofen.widget.ShapedImageView;

public class ActivityVerifyPhotoBindingImpl extends ActivityVerifyPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array:
        // title goes to slot 3 and tv_verify to slot 4. Slots 0 to 2 hold the root, photo and
        // button, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.tv_verify, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerVerifyAndroidViewViewOnClickListener;

    public ActivityVerifyPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 5 slots, one more than the highest
        // slot index (4) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts slots to fields: 2 is btSave, 3 is title, 4 is tvVerify, 1 is verifyPhoto, and 0 is
     * the root ConstraintLayout. A local field count of 0 means no observable fields are tracked,
     * which is why onFieldChange always returns false.
     */
    private ActivityVerifyPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (ShapedImageView) bindings[1]
            );
        this.btSave.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.verifyPhoto.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so a listener state is applied even if setHandler is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Dropping a pending 0x1 bit loses nothing, because
                // executeBindings treats both bits the same through its 0x3 mask.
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
        // Variable id 7 is the only one routed to setHandler. Any other id returns false, telling
        // the caller that the variable was not taken.
        if (7 == variableId) {
            setHandler((VerifyPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable VerifyPhotoActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline, so several
        // setHandler calls before the next pass collapse into one bind.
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
        // Taking the flags and zeroing them in one locked step means a setHandler that arrives
        // while binding runs sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyPhotoActivity handler = mHandler;
        View.OnClickListener handlerVerifyAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler, the listener stays null, and the calls below remove any
                // click listener from both views. For example, setHandler(null) sets bit 0x1, the
                // check 0x1 & 0x3 is non-zero, and both listeners are cleared.
                if (handler != null) {
                    // read handler::verify
                    handlerVerifyAndroidViewViewOnClickListener = (((mHandlerVerifyAndroidViewViewOnClickListener == null) ? (mHandlerVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerVerifyAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btSave.setOnClickListener(handlerVerifyAndroidViewViewOnClickListener);
            this.verifyPhoto.setOnClickListener(handlerVerifyAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private VerifyPhotoActivity value;
        public OnClickListenerImpl setValue(VerifyPhotoActivity value) {
            this.value = value;
            // Returns null for a null value, so the caller can use the result directly as the
            // listener to install.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this instance is installed, because setValue returns null
            // instead of this for a null value.
            this.value.verify(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
