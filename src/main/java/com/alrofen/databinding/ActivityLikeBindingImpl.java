/*
 * Connects the like screen's layout to its activity and loading state. The constructor maps the
 * inflated views into an array, hands them to the parent binding and forces a first full bind.
 * Each tracked setter stores its value, sets its own bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Clicks on the three image views go through one reused listener that forwards
 * to the current handler, and the status view is refreshed by bindRequestStatus from the status
 * code and error reload.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrofen.R;

public class ActivityLikeBindingImpl extends ActivityLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views that have only an id into fixed slots 5 to 10 of the bindings array; slots 0
        // to 4 are filled from the layout itself and hold the root and the views this binding
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvLikedMe, 5);
        sViewsWithIds.put(R.id.rvLikedMe, 6);
        sViewsWithIds.put(R.id.tvMatch, 7);
        sViewsWithIds.put(R.id.rvMatch, 8);
        sViewsWithIds.put(R.id.tvLiked, 9);
        sViewsWithIds.put(R.id.rvLiked, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.alrofen.widget.loadingstatus.LoadingStatusView mboundView4;
    @Nullable
    private ActivityLikeBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must cover every slot index used in the constructor below, 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag each mapped view carried in the inflated layout once it has been placed
        // in the bindings array.
        this.ivLiked.setTag(null);
        this.ivLikedMe.setTag(null);
        this.ivMatch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass binds every view after all fields have been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // bit 10 forces a full rebind
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, whether it came from invalidateAll or from a setter
        // whose change has not been applied yet.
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
        if (7 == variableId) {
            setHandler((com.alrofen.ui.likes.LikeActivity) variable);
        }
        else if (10 == variableId) {
            setLikedAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (13 == variableId) {
            setLikedMeLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (12 == variableId) {
            setLikedMeAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (17 == variableId) {
            setMatchLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (14 == variableId) {
            setListener((com.alrofen.base.OnItemClickListener) variable);
        }
        else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        }
        else if (16 == variableId) {
            setMatchAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (11 == variableId) {
            setLikedLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies with id 7, the same id that setVariable routes here.
     */
    public void setHandler(@Nullable com.alrofen.ui.likes.LikeActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setLikedAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter LikedAdapter) {
        this.mLikedAdapter = LikedAdapter;
    }
    public void setLikedMeLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LikedMeLayoutManager) {
        this.mLikedMeLayoutManager = LikedMeLayoutManager;
    }
    public void setLikedMeAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter LikedMeAdapter) {
        this.mLikedMeAdapter = LikedMeAdapter;
    }
    public void setMatchLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager MatchLayoutManager) {
        this.mMatchLayoutManager = MatchLayoutManager;
    }
    /**
     * Bit 0x20 is only in mask 0x4a0 of executeBindings, so a new error reload re-runs
     * bindRequestStatus but leaves the click listeners alone.
     */
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.alrofen.base.OnItemClickListener Listener) {
        this.mListener = Listener;
    }
    /**
     * Example: if only this setter runs, the flags become 0x80. Then 0x80 & 0x401 is 0, so the
     * listeners are skipped, and 0x80 & 0x4a0 is 0x80, so the status view is rebound.
     */
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setMatchAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter MatchAdapter) {
        this.mMatchAdapter = MatchAdapter;
    }
    public void setLikedLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LikedLayoutManager) {
        this.mLikedLayoutManager = LikedLayoutManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter called while the views are
        // being updated sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every view in this pass sees the same values.
        com.alrofen.ui.likes.LikeActivity handler = mHandler;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;
        ActivityLikeBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x401 is the handler bit 0x1 plus the full-rebind bit 0x400.
        if ((dirtyFlags & 0x401L) != 0) {
                // With a null handler the listener stays null, and the three setOnClickListener
                // calls below remove any listener set earlier.
                if (handler != null) {
                    // reuse a single listener instance, pointed at the current handler
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.ivLiked.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivLikedMe.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivMatch.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        // Mask 0x4a0 joins the status-code bit 0x80, the error-reload bit 0x20 and the full-rebind
        // bit 0x400. Both values go into one call, so a change to either one rebinds the status
        // view.
        if ((dirtyFlags & 0x4a0L) != 0) {
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView4, statusCode, errorReload);
        }
    }
    /**
     * Holds the current handler and forwards each click to its onClick. setValue returns null for
     * a null handler, so the caller ends up clearing the listeners rather than attaching one with
     * nothing behind it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.likes.LikeActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.likes.LikeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only attached after setValue
            // received a non-null handler.
            this.value.onClick(arg0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit 0x400.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
