/*
 * Vertical index bar whose rows are single characters or icons in a RecyclerView. A touch on the
 * list is mapped to the row under the finger, which becomes selectedItem through setSelectedItem.
 * That refreshes the old and new rows and tells the OnItemSelectedListener, while an
 * AlphabeticIndicator follows the finger and is dismissed on release or cancel. Rows come from the
 * setAlphaIndexer overloads, which all end in the List version and change items only on the main
 * thread. Outside edit mode, init creates the indicator; in edit mode it shows INDEX_LABELS and
 * has no indicator.
 */
package kk.design;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.indicator.AlphabeticIndicator;
import app.res.DimenRes;
import app.res.DrawableResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kk.design.internal.recycler.RecyclerItemMarginDecoration;

public class KKAlphabeticView extends FrameLayout {

    public RecyclerView recyclerView;
    /**
     * Stays WRAP_CONTENT until init reads the width dimension, so setLayoutParams only forces the
     * width after that.
     */
    public int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Side length in pixels of every row view; its half also sets how far the indicator keeps from
     * the padded edges.
     */
    public int indexerSize;
    /**
     * Compared by identity both when binding and through indexOf, since AlphabeticItem doesn't
     * override equals. It is not cleared when the rows are replaced.
     */
    @Nullable
    public AlphabeticItem selectedItem;

    /**
     * 27 labels, "#" then A to Z. Within this class they are used only for the edit-mode preview.
     */
    public static final String[] INDEX_LABELS = {
            "#", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z"
    };
    public OnItemSelectedListener listener;
    public AlphabeticIndicator indicator;
    /**
     * Owned copy of the rows, read directly by the adapter; only setAlphaIndexer(List) running on
     * the main thread changes it.
     */
    public final List<AlphabeticItem> items = new ArrayList<>();

    public interface OnItemSelectedListener {
        void onItemSelected(AlphabeticItem newItem, boolean changedByTouch);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            AlphabeticIndicator indicator = KKAlphabeticView.this.indicator;

            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                // Release or cancel hides the indicator but keeps the selection, because
                // selectChildView(null) returns without changing anything.
                case MotionEvent.ACTION_UP: {
                    selectChildView(null);
                    if (indicator != null) {
                        indicator.dismiss();
                    }
                    return true;
                }
                default:
                    break;
            }

            // x is the list's horizontal centre, so a touch anywhere across the bar hits the
            // column. y is clamped to the padded area, so dragging past either end keeps probing
            // the edge rows. A y that falls in a gap between rows finds no child and leaves the
            // selection unchanged.
            float x = v.getWidth() / 2.0f;
            float y = event.getY();
            y = Math.min(Math.max(v.getPaddingTop(), y), v.getHeight() - v.getPaddingBottom());

            RecyclerView recyclerView = KKAlphabeticView.this.recyclerView;
            View child = recyclerView.findChildViewUnder(x, y);
            selectChildView(child);

            final AlphabeticItem selectedItem = KKAlphabeticView.this.selectedItem;
            if (indicator == null || selectedItem == null) {
                return true;
            }

            indicator.setIndex(selectedItem.character, selectedItem.iconRes);

            // Keep the indicator fully inside the padded area
            float indicatorOffset = indexerSize / 2.0f;
            int finalY;
            // Example: with height 500, both paddings 20 and indexerSize 40, a touch at y = 5 is
            // first clamped to 20, then finalY = max(40, min(460, 20)) = 40.
            finalY = (int) Math.max(v.getPaddingTop() + indicatorOffset,
                    Math.min(v.getHeight() - indicatorOffset - v.getPaddingBottom(), y));

            // Only DOWN shows the indicator; MOVE just repositions it.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    // This is the gap between this frame and the centred list, passed negated to
                    // show as the anchor offset.
                    final int offsetX = (KKAlphabeticView.this.getWidth() - v.getWidth()) / 2;
                    indicator.show(v, new Point(-offsetX, 0));
                    indicator.moveTo(finalY);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    indicator.moveTo(finalY);
                    break;
                }
                default:
                    break;
            }

            return true;
        }
    };

    public KKAlphabeticView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public KKAlphabeticView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public KKAlphabeticView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Runs after all field initialisers, so adapter and touchListener already exist when they are
     * attached here.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
        setBackgroundResource(DrawableResources.kk_alphabetic_background);

        final Resources resources = context.getResources();
        itemWidth = resources.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_width);
        indexerSize = resources.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_indexer_size);
        int itemSpace = resources.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_indexer_space);
        int viewPaddingV = resources.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_padding_v);
        int contentPaddingV = resources.getDimensionPixelSize(DimenRes.kk_dimen_alphabetic_content_padding_v);

        setPadding(0, viewPaddingV, 0, viewPaddingV);

        recyclerView = new RecyclerView(context);
        // With no item animator, selection changes repaint at once instead of animating the
        // changed rows.
        recyclerView.setItemAnimator(null);
        recyclerView.setPadding(0, contentPaddingV, 0, contentPaddingV);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemMarginDecoration(
                RecyclerView.VERTICAL, itemSpace));
        addView(recyclerView, new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER));
        // The listener sits on the list itself, so touches on this frame's padding outside the
        // list are not handled.
        recyclerView.setOnTouchListener(touchListener);
        if (isInEditMode()) {
            setAlphaIndexer(INDEX_LABELS);
        } else {
            indicator = new AlphabeticIndicator(context);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Once init has run, every width set from outside is replaced by the bar's fixed width.
        // Null params pass through unchanged.
        if (params != null && itemWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = itemWidth;
        }
        super.setLayoutParams(params);
    }

    public final RecyclerView.Adapter<ItemViewHolder> adapter = new RecyclerView.Adapter<ItemViewHolder>() {
        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            AlphabeticItem item = items.get(position);
            // Identity check, so only the exact selected instance gets the selected look.
            boolean selected = selectedItem == item;
            holder.bind(item, selected);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // View type 0 (no icon) gets a text row and any other type gets an icon row. Both are
            // indexerSize squares.
            return viewType == 0 ?
                    new TextItemViewHolder(parent.getContext(), indexerSize) :
                    new IconItemViewHolder(parent.getContext(), indexerSize);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The AlphabeticItem constructors set iconRes to 0, so items built with them always
            // get text rows.
            return items.get(position).iconRes == 0 ? 0 : 1;
        }
    };

    /**
     * Selecting the same instance again does nothing, and the listener is not called. Otherwise
     * both positions are refreshed, so the old row loses its background and the new row gains it.
     * An item not in items skips its refresh, but the listener still fires. Passing null clears
     * the selection.
     */
    public final void setSelectedItem(@Nullable AlphabeticItem newItem, boolean changedByTouch) {
        final AlphabeticItem oldItem = selectedItem;
        if (oldItem == newItem) {
            return;
        }
        selectedItem = newItem;
        int changeIdx;
        if (newItem != null) {
            changeIdx = items.indexOf(newItem);
            if (changeIdx != -1) {
                adapter.notifyItemChanged(changeIdx);
            }
        }
        if (oldItem != null) {
            changeIdx = items.indexOf(oldItem);
            if (changeIdx != -1) {
                adapter.notifyItemChanged(changeIdx);
            }
        }
        if (listener != null) {
            listener.onItemSelected(newItem, changedByTouch);
        }
    }

    /**
     * Target of the Runnable posted from a background thread; by then it runs on the main thread
     * and re-enters setAlphaIndexer(List).
     */
    private void applyAlphaIndexer(@Nullable List<AlphabeticItem> data) {
        setAlphaIndexer(data);
    }

    /**
     * Maps a row view back to its item through the holder bound to it. On this path the listener
     * always gets changedByTouch true, and null is a no-op.
     */
    public final void selectChildView(View child) {
        if (child == null) {
            return;
        }

        RecyclerView.ViewHolder childViewHolder;
        childViewHolder = recyclerView.getChildViewHolder(child);
        if (childViewHolder instanceof ItemViewHolder) {
            setSelectedItem(((ItemViewHolder) childViewHolder).item, true);
        }
    }

    public void setAlphaIndexer(@Nullable AlphabeticItem... data) {
        // Null or empty varargs clear the list.
        if (data == null || data.length == 0) {
            setAlphaIndexer((List<AlphabeticItem>) null);
        } else {
            setAlphaIndexer(Arrays.asList(data));
        }
    }

    /**
     * Each string is cut to its first character, so "Apple" becomes "A". An empty string makes
     * substring throw StringIndexOutOfBoundsException.
     */
    public void setAlphaIndexer(@Nullable String... data) {
        if (data == null || data.length == 0) {
            setAlphaIndexer((List<AlphabeticItem>) null);
        } else {
            final ArrayList<AlphabeticItem> objArray = new ArrayList<>();
            for (String s : data) {
                objArray.add(new AlphabeticItem(s));
            }
            setAlphaIndexer(objArray);
        }
    }

    public void setAlphaIndexer(@Nullable final List<AlphabeticItem> data) {
        // Off the main thread, the call is posted to this view's queue and applied later. On it,
        // the list is replaced and the whole adapter refreshed. The caller's elements are copied
        // into items, so later changes to the caller's list don't reach the rows.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            items.clear();
            if (data != null && !data.isEmpty()) {
                items.addAll(data);
            }
            adapter.notifyDataSetChanged();
        } else {
            post(() -> applyAlphaIndexer(data));
        }
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Value for one row: its character, an icon resource where 0 means a text row, and an extra
     * object kept untouched for callers.
     */
    public static class AlphabeticItem {
        public final String character;
        public final int iconRes;
        @Nullable
        public final Object extra;

        public AlphabeticItem(@NonNull String character) {
            this(character, null);
        }

        public AlphabeticItem(@NonNull String $character, @Nullable Object extra) {
            // Only the first character is kept, so "Zoo" and "Z" give items with the same label
            // that are still distinct instances.
            character = $character.substring(0, 1);
            iconRes = 0;
            this.extra = extra;
        }

        @NonNull
        @Override
        public String toString() {
            return "Char=" + character + ", Icon=" + iconRes;
        }
    }

    public static abstract class ItemViewHolder extends RecyclerView.ViewHolder {
        public AlphabeticItem item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Keeps the item so selectChildView can find it from the view. The selected background is
         * set here for both holder kinds, and 0 removes it.
         */
        public void bind(AlphabeticItem item, boolean selected) {
            this.item = item;
            bindItem(item, selected);
            itemView.setBackgroundResource(selected ?
                    DrawableResources.kk_alphabetic_indexer_background : 0);
        }

        public abstract void bindItem(AlphabeticItem item, boolean selected);
    }

    public static class IconItemViewHolder extends ItemViewHolder {
        public KKIconView iconView;

        public IconItemViewHolder(Context context, int indexerSize) {
            super(new KKIconView(context));
            iconView = (KKIconView) itemView;
            iconView.setLayoutParams(new ViewGroup.LayoutParams(indexerSize, indexerSize));
        }

        @Override
        public void bindItem(AlphabeticItem alphabeticItem, boolean selected) {
            iconView.setImageResource(alphabeticItem.iconRes);
            // Theme mode 2 when selected and 0 otherwise; the text holder uses the same pair.
            iconView.setThemeMode(selected ? 2 : 0);
        }
    }

    public static class TextItemViewHolder extends ItemViewHolder {
        public KKTextView textView;

        public TextItemViewHolder(Context context, int indexerSize) {
            super(new KKTextView(context));
            textView = (KKTextView) itemView;
            // Text size, colour and mode go through theme setters with 0. The row is bold and
            // centred in an indexerSize square.
            textView.setThemeTextSize(0);
            textView.setThemeTextStyle(Typeface.BOLD);
            textView.setThemeTextColor(0);
            textView.setLayoutParams(new ViewGroup.LayoutParams(indexerSize, indexerSize));
            textView.setGravity(Gravity.CENTER);
        }

        @Override
        public void bindItem(AlphabeticItem alphabeticItem, boolean selected) {
            textView.setText(alphabeticItem.character);
            textView.setThemeMode(selected ? 2 : 0);
        }
    }
}
