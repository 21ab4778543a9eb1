/*
 * Implements the chat screen binding: it finds four views, records which bindable variables
 * changed as bits in mDirtyFlags, and on rebind pushes the adapter, refresh listener, layout
 * manager and item click listeners into the chat RecyclerView. Each setter stores its value, sets
 * its bit under the object lock, notifies observers with the same id that setVariable dispatches
 * on, and requests a rebind. executeBindings takes and clears the flags in one locked step, then
 * runs only the view calls whose inputs changed, or all of them after invalidateAll.
 */
package com.alrofen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alrofen.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ciInput, 2);
        sViewsWithIds.put(R.id.vsvVoice, 3);
    }

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four slots: 0 is the root ConstraintLayout, 1 the recycler view, and 2 and 3
        // the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alrofen.widget.ChatInput) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alrofen.widget.xrecylerview.XRecyclerView) bindings[1]
            , (com.alrofen.widget.VoiceSendView) bindings[3]
            );
        // These two views were found through their tags, so the tags are reset to null once the
        // references are held.
        this.clChat.setTag(null);
        this.rvChatList.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single invalidate-all bit, so the first
        // executeBindings runs every view call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves every field untouched. A value of the wrong type
        // for a known id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((com.alrofen.ui.chat.ChatActivity) variable);
        }
        else if (15 == variableId) {
            setLongListener((com.alrofen.base.OnItemLongClickListener) variable);
        }
        else if (28 == variableId) {
            setXLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.alrofen.ui.chat.ChatListAdapter) variable);
        }
        else if (14 == variableId) {
            setListener((com.alrofen.base.OnItemClickListener) variable);
        }
        else if (22 == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.alrofen.ui.chat.ChatActivity Handler) {
        // Only stores the handler. executeBindings never reads it, so no bit is set and no rebind
        // is requested.
        this.mHandler = Handler;
    }
    public void setLongListener(@Nullable com.alrofen.base.OnItemLongClickListener LongListener) {
        this.mLongListener = LongListener;
        // The lock keeps this bit from being lost while executeBindings copies and zeroes the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setXLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager XLayoutManager) {
        this.mXLayoutManager = XLayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.alrofen.ui.chat.ChatListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setListener(@Nullable com.alrofen.base.OnItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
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
            // Copying and then zeroing in one locked step means a setter that runs during the view
            // calls sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alrofen.base.OnItemLongClickListener longListener = mLongListener;
        androidx.recyclerview.widget.LinearLayoutManager xLayoutManager = mXLayoutManager;
        com.alrofen.ui.chat.ChatListAdapter adapter = mAdapter;
        com.alrofen.base.OnItemClickListener listener = mListener;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        // 0x48 is adapter (0x8) plus invalidate all (0x40), so the adapter is reassigned only when
        // it changed or on a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {
            this.rvChatList.setAdapter(adapter);
        }
        // 0x64 combines refreshListener (0x20), xLayoutManager (0x4) and invalidate all (0x40),
        // because a single call takes both values. No load-more listener is passed, and the last
        // argument is false.
        if ((dirtyFlags & 0x64L) != 0) {
            com.alrofen.base.BindingAdapterKt.bindSmartRefreshListener(this.rvChatList, refreshListener, (com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) null, xLayoutManager, false);
        }
        // 0x52 combines listener (0x10), longListener (0x2) and invalidate all (0x40), since both
        // click listeners go through one call. Either listener may be null.
        if ((dirtyFlags & 0x52L) != 0) {
            com.alrofen.base.BindingAdapterKt.bindRecyclerItemClick(this.rvChatList, listener, longListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): longListener
        flag 2 (0x4L): xLayoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): listener
        flag 5 (0x20L): refreshListener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
