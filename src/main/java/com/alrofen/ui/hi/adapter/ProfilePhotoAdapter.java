/*
 * Shows a list of PicsEntity pictures in a RecyclerView, one ImageView per entry, loading each
 * image with Glide from the entity's name. The adapter keeps the caller's list itself, so the item
 * count and the bound entries follow that list, and a null list shows no items.
 */
package com.alrofen.ui.hi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrofen.R;
import com.alrofen.entity.PicsEntity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ProfilePhotoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<PicsEntity> mListPictureBean;
    private LayoutInflater mLayoutInflater;

    public ProfilePhotoAdapter(Context context, List<PicsEntity> list) {
        this.mContext = context;
        this.mListPictureBean = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * A null list counts as empty instead of throwing.
     */
    public int getItemCount() {
        List<PicsEntity> list = this.mListPictureBean;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view is inflated without a parent, so the layout root's own params are not applied
        // and the next line sets them: -1 (MATCH_PARENT) width and -2 (WRAP_CONTENT) height.
        View inflate = this.mLayoutInflater.inflate(R.layout.item_picture_profile, null);
        inflate.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
        return new ItemViewHolder(inflate);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.position = i;
        PicsEntity picsEntity = this.mListPictureBean.get(i);
        // Null entries and entries with an empty name make no Glide call, so the recycled
        // ImageView is left as it was.
        if (picsEntity != null && !picsEntity.getName().isEmpty()) {
            Glide.with(mContext).load(picsEntity.getName()).into(itemViewHolder.ivPicture);
        }
    }

    /**
     * Holds the picture view and the adapter position that was last bound to it.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public int position;
        ImageView ivPicture;

        public ItemViewHolder(final View view) {
            super(view);
            this.ivPicture = (ImageView) view.findViewById(R.id.ivPicture);
            this.ivPicture.setOnClickListener(view1 -> {
            });
        }
    }
}
