package com.renvolia.shareguide.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.renvolia.shareguide.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the feedback page: the chosen pictures, then an "add" cell while fewer than
 * the maximum are chosen. Tapping the add cell asks the host to open the picker.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final LayoutInflater inflater;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.addPicClickListener = addPicClickListener;
    }

    /**
     * Number of pictures after which the add cell is no longer shown.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Shows these pictures; the caller refreshes the grid with notifyDataSetChanged().
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Adds one cell for the add button while below the maximum. With a maximum of 9, 3
        // pictures give 4 cells and 9 pictures give 9.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When present, the add cell is always the last position. At the maximum no position
        // equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_gridimage, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Clears any Glide load still pending on a recycled picture cell, so it cannot replace
            // the add icon later.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setScaleType(ImageView.ScaleType.CENTER);
            holder.image.setImageResource(R.drawable.feedback_addpic);
            holder.image.setContentDescription("添加图片");
            holder.image.setOnClickListener(v -> addPicClickListener.onAddPicClick());
        } else {
            LocalMedia media = list.get(position);
            // The picker compresses the pictures; show the compressed file when there is one.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.image.setContentDescription("图片");
            // A recycled add cell still carries its click listener; clearing it keeps picture
            // cells from opening the picker.
            holder.image.setOnClickListener(null);
            holder.image.setClickable(false);
            Glide.with(holder.image).load(path).centerCrop().into(holder.image);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_gridimage_iv);
        }
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
