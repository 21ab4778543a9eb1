package com.alrofen.ui.hi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter over one data-binding item layout. The list is public through getData/setData, so
 * Kotlin callers can clear it, append to it and swap in a plain List (Java's List is seen as both).
 */
public abstract class BindingListAdapter<T, VB extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingListAdapter.Holder<VB>> {

    private List<T> data;
    private final int layoutId;

    protected BindingListAdapter(List<T> data, int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    /**
     * Fills one row; runs on every rebind, so listeners set here always see the current item.
     */
    protected abstract void bind(@NonNull VB binding, T item);

    @NonNull
    @Override
    public Holder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<VB> holder, int position) {
        bind(holder.binding, data.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public static class Holder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        Holder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
