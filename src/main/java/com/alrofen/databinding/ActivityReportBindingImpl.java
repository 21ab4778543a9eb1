/*
 * Concrete binding for activity_report that keeps the report screen's views in sync with its five
 * variables. Each setter stores its value, sets its own dirty bit, fires a property-change
 * notification and requests a rebind. executeBindings then takes and clears the dirty word under a
 * lock and applies only the view updates whose bits are set. It toggles the loading view against
 * the list by status code, wires both image buttons to the handler's onClick, and sets the list's
 * adapter and item-click listener.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the four plain text views are found by id, in slots 5 to 8. The views in slots 0 to
        // 4 are mapped without this table, which together gives the 9 slots requested from
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTopic, 5);
        sViewsWithIds.put(R.id.tvTell, 6);
        sViewsWithIds.put(R.id.tvAttachment, 7);
        sViewsWithIds.put(R.id.tvOptional, 8);
    }
    /**
     * Cached click adapter, created on first use and reused on later rebinds by pointing it at the
     * current handler.
     */
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The views that are driven by bindings, in slots 0 to 4, have their tags reset to null
        // after mapping, before setRootTag records this binding on the root.
        this.clReport.setTag(null);
        this.ivAddPhoto.setTag(null);
        this.ivDelete.setTag(null);
        this.lsvLoading.setTag(null);
        this.rvReportTypeList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means everything is stale. Each mask tested in executeBindings includes
                // 0x20, so a full invalidation reruns every view update.
                mDirtyFlags = 0x20L;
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
        // variable ids: 4 errorReload, 14 listener, 7 handler, 1 adapter, 25 statusCode
        if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (14 == variableId) {
            setListener((com.alrofen.base.OnItemClickListener) variable);
        }
        else if (7 == variableId) {
            setHandler((com.alrofen.ui.lib.ReportActivity) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (25 == variableId) {
            setStatusCode((com.alrofen.widget.loadingstatus.LoadingStatusCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 belongs to errorReload. Only the bindRequestStatus step, mask 0x31, reacts to it.
     */
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload ErrorReload) {
        this.mErrorReload = ErrorReload;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 belongs to listener. It feeds only the item-click step, mask 0x22.
     */
    public void setListener(@Nullable com.alrofen.base.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x4 belongs to handler. It rebuilds the click listener for both image views, mask 0x24.
     */
    public void setHandler(@Nullable com.alrofen.ui.lib.ReportActivity Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 belongs to adapter. It reapplies the adapter to the list, mask 0x28.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x10 belongs to statusCode. It affects both the visibility toggle (0x30) and
     * bindRequestStatus (0x31).
     */
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode StatusCode) {
        this.mStatusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is copied and zeroed inside the lock, so setter calls made while this
        // pass runs mark a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.base.OnItemClickListener listener = mListener;
        com.alrofen.ui.lib.ReportActivity handler = mHandler;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;

        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        boolean statusCodeSucceed = false;
        int statusCodeSucceedViewGONEViewVISIBLE = 0;
        int statusCodeSucceedViewVISIBLEViewGONE = 0;

        // Example: after setStatusCode(Succeed) only bit 0x10 is set. 0x10 & 0x30 is nonzero, so
        // lsvLoading becomes GONE and the list VISIBLE. 0x10 & 0x31 reruns bindRequestStatus,
        // while 0x10 & 0x24 is zero, so the click listeners stay as they were.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    // read statusCode == LoadingStatusCode.Succeed
                    statusCodeSucceed = statusCode == com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed;
                if((dirtyFlags & 0x30L) != 0) {
                    if(statusCodeSucceed) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                    // loading view is hidden once the request succeeded, the list is shown instead
                    statusCodeSucceedViewGONEViewVISIBLE = ((statusCodeSucceed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // The list gets the opposite visibility to the loading view, so exactly one of
                    // them is shown; any status other than Succeed, null included, hides the list.
                    statusCodeSucceedViewVISIBLEViewGONE = ((statusCodeSucceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // With a null handler the local listener stays null, so the setOnClickListener
                // calls below clear the clicks on both image views.
                if (handler != null) {
                    // read (handler)::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }

        if ((dirtyFlags & 0x24L) != 0) {

            // Both image views share one listener, so the handler's onClick must tell add-photo
            // from delete by the view it is given.
            this.ivAddPhoto.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.ivDelete.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.lsvLoading.setVisibility(statusCodeSucceedViewGONEViewVISIBLE);
            this.rvReportTypeList.setVisibility(statusCodeSucceedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs when either the status code or the error-reload callback changes, because the
            // loading view needs both together.
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.lsvLoading, statusCode, errorReload);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.rvReportTypeList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Passes an explicit null long-click listener, so only plain item clicks are bound on
            // the list.
            com.alrofen.base.BindingAdapterKt.bindRecyclerItemClick(this.rvReportTypeList, listener, (com.alrofen.base.OnItemLongClickListener)null);
        }
    }
    /**
     * Adapts a ReportActivity to View.OnClickListener by forwarding each click to the stored
     * activity's onClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alrofen.ui.lib.ReportActivity value;
        public OnClickListenerImpl setValue(com.alrofen.ui.lib.ReportActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener rather than one
            // that forwards to nothing.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
