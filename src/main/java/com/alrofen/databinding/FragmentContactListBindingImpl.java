/*
 * Binds the contact-list fragment's views to ten settable variables. Each setter except setHandler
 * stores its value, sets one bit in mDirtyFlags under the object's lock, reports the property
 * change and requests a rebind. executeBindings later takes a snapshot of the flags, clears them,
 * and pushes into the views only the values whose bits are set. invalidateAll sets bit 0x400,
 * which every mask in executeBindings includes, so a full pass refreshes every bound view. The
 * constructor maps the inflated tree into a nine-slot array whose indexes supply the superclass's
 * view fields.
 */
package com.alrofen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class FragmentContactListBindingImpl extends FragmentContactListBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 hold the views that take
     * bindings, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lChatroom, 4);
        sViewsWithIds.put(R.id.ivChatroomIcon, 5);
        sViewsWithIds.put(R.id.tvChatroom, 6);
        sViewsWithIds.put(R.id.tvPopularity, 7);
        sViewsWithIds.put(R.id.ivArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.alrofen.widget.loadingstatus.LoadingStatusView mboundView3;

    public FragmentContactListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 through 8 used by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false. The casts must follow the superclass parameter
        // order: slot 8 goes to the first ImageView, slot 2 to the XRecyclerView and slot 1 to the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[4]
            , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view. The same is done for slot 3 and
        // both lists.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.alrofen.widget.loadingstatus.LoadingStatusView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvChatList.setTag(null);
        this.rvPopularity.setTag(null);
        // The root tag is set before invalidateAll so that the first bind pass, which it
        // schedules, finds this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are dropped. No update is lost, because
            // every mask tested in executeBindings contains 0x400.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use to write the flags.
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
        if (20 == variableId) {
            setPAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (15 == variableId) {
            setLongListener((com.alrofen.base.OnItemLongClickListener) variable);
        }
        else if (28 == variableId) {
            setXLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (4 == variableId) {
            setErrorReload((com.alrofen.widget.loadingstatus.ErrorReload) variable);
        }
        else if (14 == variableId) {
            setListener((com.alrofen.base.OnItemClickListener) variable);
        }
        else if (24 == variableId) {
            setSmartRefreshMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) variable);
        }
        else if (7 == variableId) {
            setHandler((com.alrofen.ui.chat.ContactListFragment) variable);
        }
        else if (21 == variableId) {
            setPLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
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

    @Override
    public void setPAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PAdapter) {
        this.mPAdapter = PAdapter;
        synchronized(this) {
            // Bit 0x1 is tested only by mask 0x401, which sets the adapter on rvPopularity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setLongListener(@Nullable com.alrofen.base.OnItemLongClickListener LongListener) {
        this.mLongListener = LongListener;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x412, the click binding for rvChatList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setXLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager xLayoutManager) {
        this.mXLayoutManager = xLayoutManager;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x424, the refresh and load-more binding for rvChatList.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setErrorReload(@Nullable com.alrofen.widget.loadingstatus.ErrorReload errorReload) {
        this.mErrorReload = errorReload;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x608, so a new errorReload re-runs bindRequestStatus
            // together with the current statusCode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.alrofen.base.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 appears in two masks, 0x412 and 0x490, so one click listener is rebound on
            // both lists.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSmartRefreshMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener smartRefreshMoreListener) {
        this.mSmartRefreshMoreListener = smartRefreshMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.alrofen.ui.chat.ContactListFragment handler) {
        // Only stores the reference. This setter sets no dirty bit, and executeBindings never
        // reads the handler.
        this.mHandler = handler;
    }
    @Override
    public void setPLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager pLayoutManager) {
        this.mPLayoutManager = pLayoutManager;
        synchronized(this) {
            // Bit 0x80 feeds mask 0x490, which passes pLayoutManager to bindPagingItemClickV2.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x100 feeds mask 0x500, the adapter of rvChatList.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStatusCode(@Nullable com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode) {
        this.mStatusCode = statusCode;
        synchronized(this) {
            // Bit 0x200 is in both 0x608 and 0x600, so a status change updates the loading view
            // and the visibility of rvChatList.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock. A setter that runs while the views are
        // being updated therefore sets fresh bits that a later pass will handle.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter pAdapter = mPAdapter;
        com.alrofen.base.OnItemLongClickListener longListener = mLongListener;
        androidx.recyclerview.widget.LinearLayoutManager xLayoutManager = mXLayoutManager;
        com.alrofen.widget.loadingstatus.ErrorReload errorReload = mErrorReload;
        com.alrofen.base.OnItemClickListener listener = mListener;
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener smartRefreshMoreListener = mSmartRefreshMoreListener;
        androidx.recyclerview.widget.LinearLayoutManager pLayoutManager = mPLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.alrofen.widget.loadingstatus.LoadingStatusCode statusCode = mStatusCode;

        int statusCodeRvChatListCodeSucceedViewVISIBLEStatusCodeRvChatListCodeGONE = 0;

        // The visibility is computed only when statusCode changed or everything was invalidated.
        // For example, after only setErrorReload, dirtyFlags is 0x8: the outer test passes, the
        // inner test 0x600 fails, and the default 0 is never applied because the test 0x600 below
        // also fails.
        if ((dirtyFlags & 0x608L) != 0) {
            if((dirtyFlags & 0x600L) != 0) {
                // read statusCode == Succeed
                boolean statusCodeSucceed = statusCode == com.alrofen.widget.loadingstatus.LoadingStatusCode.Succeed;
                if(statusCodeSucceed) {
                        // Bits 0x1000 and 0x800 are recorded in the local copy only; no later mask
                        // tests them.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }

                // read statusCode == Succeed ? VISIBLE : GONE
                statusCodeRvChatListCodeSucceedViewVISIBLEStatusCodeRvChatListCodeGONE = statusCodeSucceed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The loading view always receives statusCode and errorReload together, whichever of
            // the two changed.
            com.alrofen.base.BindingAdapterKt.bindRequestStatus(this.mboundView3, statusCode, errorReload);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.rvChatList.setVisibility(statusCodeRvChatListCodeSucceedViewVISIBLEStatusCodeRvChatListCodeGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.rvChatList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // The plain refresh listener is passed as null and the last argument as false; only
            // the load-more listener and xLayoutManager vary.
            com.alrofen.base.BindingAdapterKt.bindSmartRefreshListener(this.rvChatList, ((com.scwang.smart.refresh.layout.listener.OnRefreshListener) null), smartRefreshMoreListener, xLayoutManager, false);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // Runs when either click listener changes or on full invalidation. Both listeners are
            // passed each time, so a null one is passed as null too.
            com.alrofen.base.BindingAdapterKt.bindRecyclerItemClick(this.rvChatList, listener, longListener);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.rvPopularity.setAdapter(pAdapter);
        }
        if ((dirtyFlags & 0x490L) != 0) {
            // rvPopularity gets the same item-click listener as rvChatList, but a null long-click
            // listener, paired with its own layout manager.
            com.alrofen.base.BindingAdapterKt.bindPagingItemClickV2(this.rvPopularity, listener, ((com.alrofen.base.OnItemLongClickListener) null), pLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PAdapter
        flag 1 (0x2L): LongListener
        flag 2 (0x4L): xLayoutManager
        flag 3 (0x8L): errorReload
        flag 4 (0x10L): Listener
        flag 5 (0x20L): smartRefreshMoreListener
        flag 6 (0x40L): handler
        flag 7 (0x80L): pLayoutManager
        flag 8 (0x100L): adapter
        flag 9 (0x200L): statusCode
        flag 10 (0x400L): null
        flag 11 (0x800L): statusCode == Succeed ? VISIBLE : GONE
        flag 12 (0x1000L): statusCode == Succeed ? VISIBLE : GONE
    flag mapping end*/
}
