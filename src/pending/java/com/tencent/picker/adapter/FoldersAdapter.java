/*
 * Shows the media folders as rows, each with a cover thumbnail, name, item count and a marker for
 * the selected folder, and reports row taps to folderClickListener. setFolders replaces the list
 * and redraws every row. context, inflater and thumbSize must be set before rows are created and
 * bound. A null list gives zero rows, and a null entry is left unbound.
 */
package com.tencent.picker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.media.DrawableRes2;
import app.media.LayoutIds;
import media.Logger;
import app.media.ViewIds;

import model.MediaFolder;

/**
 * 文件夹列表适配器
 */
public class FoldersAdapter extends RecyclerView.Adapter<FoldersAdapter.FolderViewHolder> {
    public List<MediaFolder> folders;
    /**
     * Used as both the width and height of every cover load.
     */
    public int thumbSize;

    public Context context;
    public LayoutInflater inflater;

    /**
     * May stay null, in which case row taps do nothing.
     */
    public OnFolderClickListener folderClickListener;

    public interface OnFolderClickListener {
        void onFolderClick(MediaFolder folder, int position);
    }

    /**
     * Caches the row's subviews once per inflated row so binding does not search the view tree
     * again.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView coverView;
        public TextView nameView;
        public TextView countView;
        public ImageView selectIcon;

        public FolderViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            coverView = itemView.findViewById(ViewIds.image);
            nameView = itemView.findViewById(ViewIds.name);
            countView = itemView.findViewById(ViewIds.count);
            selectIcon = itemView.findViewById(ViewIds.select_icon);
        }
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new FolderViewHolder(inflater.inflate(LayoutIds.picture_selector_item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MediaFolder folder = folders.get(position);
        // Returning early leaves a recycled row showing the previous folder's contents and click
        // listener.
        if (folder == null) {
            return;
        }
        // The folder and position captured here come from this bind. A list change made through
        // setFolders rebinds every row, which refreshes them.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (folderClickListener == null) {
                    return;
                }
                folderClickListener.onFolderClick(folder, position);
            }
        });
        // TextUtils.isEmpty treats null as empty, so a folder without a cover gets the default
        // drawable and never reaches the loader.
        if (TextUtils.isEmpty(folder.getCoverPath())) {
            holder.coverView.setImageResource(DrawableRes2.image_picker_default_image);
        } else {
            Logger.getInstance().getImageLoader()
                    .load(context, holder.coverView, thumbSize, thumbSize, folder.getCoverPath(), false);
        }
        holder.nameView.setText(folder.getName());
        // The count is converted to a String because setText(int) would read the number as a
        // string resource id.
        holder.countView.setText(String.valueOf(folder.getCount()));

        // Both branches set the visibility because a recycled row keeps the marker state of the
        // folder it last showed.
        if (folder.isSelected()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return folders == null ? 0 : folders.size();
    }

    /**
     * Keeps the caller's list by reference. Later edits to that list show only after another
     * notify call.
     */
    public void setFolders(List<MediaFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    public List<MediaFolder> getFolders() {
        return folders;
    }

}
