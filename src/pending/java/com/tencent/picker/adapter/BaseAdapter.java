/*
 * Supplies the shared RecyclerView base for the picker's media grids: it holds the item list and
 * inflates every cell from the picker image layout. Each cell's subviews are exposed through
 * ImageViewHolder so subclasses can bind them. The fields are public and set from outside, and the
 * inflater must be assigned before RecyclerView asks for the first holder. setData swaps the list,
 * raises dataVersion and redraws every cell, while bumpDataVersion only raises the counter.
 * Binding is left to subclasses.
 */
package com.tencent.picker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.picker.SelectionDotView;

import java.util.List;

import app.media.LayoutIds;
import app.media.ViewIds;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.ImageViewHolder> {

    /**
     * Pixel size used for both width and height when MediaAdapter asks the image loader for a
     * thumbnail.
     */
    public int viewSize;
    public List<T> items;
    public Context context;
    public LayoutInflater inflater;

    public OnItemEventListener<T> listener;

    /**
     * Raised by setData and bumpDataVersion. MediaAdapter treats exactly 1 as the first data load
     * when deciding whether a bind counts toward first-screen stats.
     */
    public int dataVersion;

    public interface OnItemEventListener<T> {
        void onItemClick(T t, int position);

        /**
         * Receives the selected count after a tap on a cell's selection area.
         */
        void onSelectionChanged(int mSelectSize);
    }

    public void setData(List<T> items) {
        this.items = items;
        dataVersion ++;
        notifyDataSetChanged();
    }

    public void bumpDataVersion() {
        dataVersion ++;
    }

    /**
     * Looks up each subview once per inflated cell, so binding does no repeated lookups; an id
     * absent from the layout leaves its field null.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView durationView;
        public ImageView imageView;
        public View videoShadowView;
        public View maskView;
        public SelectionDotView selectionDotView;
        public View selectionTouchView;
        public View singleGifLabel;
        public View fitTimeVideoCover;

        public ImageViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            durationView = itemView.findViewById(ViewIds.duration);
            imageView = itemView.findViewById(ViewIds.image);
            videoShadowView = itemView.findViewById(ViewIds.video_shadow);
            maskView = itemView.findViewById(ViewIds.mask);
            selectionDotView = itemView.findViewById(ViewIds.selection_view);
            selectionTouchView = itemView.findViewById(ViewIds.selection_touch_view);
            singleGifLabel = itemView.findViewById(ViewIds.single_gif_label);
            fitTimeVideoCover = itemView.findViewById(ViewIds.fit_time_video_cover);
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the view itself, while the parent still provides
        // layout params.
        return new ImageViewHolder(inflater.inflate(LayoutIds.picture_selector_item_image, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setData is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the slot rather than the item, so two different items at the same
        // position share an id.
        return position;
    }

}
