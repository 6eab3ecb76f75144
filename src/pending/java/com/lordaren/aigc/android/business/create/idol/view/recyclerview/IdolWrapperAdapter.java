/*
 * Wraps another RecyclerView adapter and places five shared views around its rows: the refresh
 * loader and header container on top, then the footer container, a zero-height empty footer and
 * the load-more loader below. getItemViewType maps each position to a special type or passes it to
 * the wrapped adapter shifted by 2. onCreateViewHolder wraps the single shared view for a special
 * type and otherwise delegates. Binding and the attach, detach and recycle callbacks are forwarded
 * only for wrapped rows, and dataObserver forwards the wrapped adapter's change notices with the
 * same shift. Grid and staggered-grid layouts give every special row the full width.
 */
package com.lordaren.aigc.android.business.create.idol.view.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.tencent.component.utils.LogUtil;

import java.util.List;

/**
 * 对adapter的封装，添加Refresh与LoadMore
 */
public class IdolWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static counter shared by every wrapper. Each constructor adds 10, so each wrapper gets its
     * own special view type values.
     */
    public static int viewTypeBase;

    /**
     * Its count is read on each position check, so getItemCount and getItemViewType always follow
     * its current size.
     */
    public final RecyclerView.Adapter wrappedAdapter;
    /**
     * The same loader instance is the item view of every holder created for its type, which is why
     * removeFromParent runs before each new holder.
     */
    public final IdolRecyclerLoaderLayout refreshLayout;
    public final IdolRecyclerLoaderLayout loadMoreLayout;

    /**
     * Each container fills exactly one row, however many children it holds.
     */
    public final LinearLayout headerContainer;
    public final View footerEmptyView;
    public final LinearLayout footerContainer;

    /**
     * Fixed per wrapper at construction, and isSpecialViewType compares against exactly these five
     * values.
     */
    public final int refreshViewType;
    public final int headerViewType;
    public final int footerViewType;
    public final int emptyFooterViewType;
    public final int loadMoreViewType;

    /**
     * Row layout for n wrapped items: 0 refresh, 1 header container, 2 to n+1 wrapped items, n+2
     * footer container, n+3 empty footer, n+4 load-more.
     */
    public final int firstPosition = 2;
    /**
     * Added to the wrapped count, these give the bottom rows. Example: with 3 wrapped items the
     * footer container is at 5, the empty footer at 6 and load-more at 7.
     */
    public final int secondPosition = firstPosition + 1;
    public final int thirdPosition = secondPosition + 1;

    /**
     * 将被包装Adapter的数据变化转发到本Adapter，位置偏移firstPosition
     */
    public RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A full change on the wrapped adapter invalidates every row, the special ones
            // included.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Example: wrapped items 0 to 2 changing are reported as wrapper positions 2 to 4.
            notifyItemRangeChanged(positionStart + firstPosition, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + firstPosition, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            // RecyclerView shifts the footer rows down itself from the shifted start and count.
            notifyItemRangeInserted(positionStart + firstPosition, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + firstPosition, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are not forwarded as moves; every row is invalidated and the given positions
            // and count go unused.
            notifyDataSetChanged();
        }
    };

    public IdolWrapperAdapter(RecyclerView.Adapter wrappedAdapter, IdolRecyclerLoaderLayout refreshLayout, IdolRecyclerLoaderLayout loadMoreLayout, LinearLayout headerContainer, LinearLayout footerContainer, View footerEmptyView) {
        // Example with base 10: refresh MIN_VALUE+10, header -MAX_VALUE+10 (which is
        // MIN_VALUE+11), footer MAX_VALUE-12, empty footer MAX_VALUE-11, load-more MAX_VALUE-10.
        // Wrapped view types are passed through unchanged, so they sit between these extremes.
        viewTypeBase += 10;
        refreshViewType = Integer.MIN_VALUE + viewTypeBase;
        headerViewType = -Integer.MAX_VALUE + viewTypeBase;
        // Bottom types count down from MAX_VALUE, so a second wrapper (base 20) gets MAX_VALUE-22
        // to MAX_VALUE-20, different from the first wrapper's MAX_VALUE-12 to MAX_VALUE-10.
        footerViewType = Integer.MAX_VALUE - viewTypeBase - 2;
        emptyFooterViewType = Integer.MAX_VALUE - viewTypeBase - 1;
        loadMoreViewType = Integer.MAX_VALUE - viewTypeBase;

        this.wrappedAdapter = wrappedAdapter;
        this.refreshLayout = refreshLayout;
        this.loadMoreLayout = loadMoreLayout;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.footerEmptyView = footerEmptyView;

        // From here on, each notify call on the wrapped adapter reaches this wrapper through
        // dataObserver.
        wrappedAdapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * A view can have only one parent. Detaching the shared view before a new holder wraps it lets
     * holders be re-created. Any error is logged and the view is still returned.
     */
    public final View removeFromParent(View view) {
        try {
            // The cast assumes a ViewGroup parent; if it fails, the catch logs and the view is
            // returned still attached.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } catch (Throwable t) {
            LogUtil.i("WrapperAdapter", "removeParent: " + t);
        }
        return view;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: the two top rows, then the wrapped range, then the three bottom
        // rows.
        if (position == 0) {
            return refreshViewType;
        } else if (position == 1) {
            return headerViewType;
        } else if (1 < position && position < wrappedAdapter.getItemCount() + firstPosition) {
            // The wrapped adapter sees its own position. Example: with 5 wrapped items, wrapper
            // position 4 asks about wrapped position 2.
            return wrappedAdapter.getItemViewType(position - firstPosition);
        } else if (position == (wrappedAdapter.getItemCount() + firstPosition)) {
            return footerViewType;
        } else if (position == (wrappedAdapter.getItemCount() + secondPosition)) {
            return emptyFooterViewType;
        } else if (position == (wrappedAdapter.getItemCount() + thirdPosition)) {
            return loadMoreViewType;
        }
        // Any position outside 0 to n+4 throws.
        throw new IllegalArgumentException("Wrong type! Position = " + position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The manager is read only at attach time, so a grid manager installed after the adapter
        // is set keeps its own span lookup.
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The wrapped adapter gets its own attach callback before the span lookup is replaced.
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);//适配器绑定
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridManager.getSpanSizeLookup();
            if (spanSizeLookup instanceof SpanSizeLookupWrapper) {
                // An existing wrapper is unwrapped first so that attaching again does not nest
                // lookups.
                spanSizeLookup = ((SpanSizeLookupWrapper) spanSizeLookup).delegate;
            }
            final GridLayoutManager.SpanSizeLookup delegate = spanSizeLookup;
            gridManager.setSpanSizeLookup(new SpanSizeLookupWrapper(delegate) {
                @Override
                public int getSpanSize(int pos) {
                    IdolWrapperAdapter wrapperAdapter = IdolWrapperAdapter.this;
                    // Out-of-range positions get span 1. Special rows take the full span count.
                    // Wrapped rows ask the original lookup with the position shifted back by 2.
                    if (pos < 0 || pos > wrappedAdapter.getItemCount() + IdolWrapperAdapter.this.thirdPosition)
                        return 1;
                    // Example: with 3 wrapped items and 2 spans, positions 0 and 5 span 2, and
                    // position 3 asks the original lookup about position 1.
                    return isSpecialViewType(wrapperAdapter.getItemViewType(pos)) ? gridManager.getSpanCount()
                            : delegate != null ? delegate.getSpanSize(pos - IdolWrapperAdapter.this.firstPosition) : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Special rows are fixed shared views and have nothing to bind.
        if (1 < position && position < wrappedAdapter.getItemCount() + firstPosition) {
            // Example: wrapper position 2 binds wrapped item 0.
            wrappedAdapter.onBindViewHolder(viewHolder, position - firstPosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == refreshViewType) {
            // Each special holder wraps the same view instance every time.
            return new IdolWrapperAdapter.RefreshViewHolder(removeFromParent(refreshLayout));
        } else if (viewType == headerViewType) {
            return new IdolWrapperAdapter.HeaderContainerViewHolder(removeFromParent(headerContainer));
        } else if (viewType == footerViewType) {
            return new IdolWrapperAdapter.FooterContainerViewHolder(removeFromParent(footerContainer));
        } else if (viewType == loadMoreViewType) {
            return new IdolWrapperAdapter.LoadMoreViewHolder(removeFromParent(loadMoreLayout));
        } else if (viewType == emptyFooterViewType) {
            return new FooterEmptyViewHolder(removeFromParent(footerEmptyView));
        }

        //其他类型交由被包装的Adapter创建
        return wrappedAdapter.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        final int pos = holder.getAdapterPosition();
        // Holders with no adapter position are ignored.
        if (pos < 0) return;//-1的处理
        if (isSpecialViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In staggered grids, special rows span every column.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            // Only wrapped rows are forwarded, so the wrapped adapter never receives the shared
            // loader or container holders.
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        final int pos = holder.getAdapterPosition();
        if (pos < 0) return;//-1的处理
        // As on attach, special holders are kept from the wrapped adapter.
        if (!isSpecialViewType(holder.getItemViewType())) {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        final int pos = holder.getAdapterPosition();
        // A holder with no adapter position is not passed on, even when it belongs to the wrapped
        // adapter.
        if (pos < 0) return;//-1的处理
        if (!isSpecialViewType(holder.getItemViewType())) {
            wrappedAdapter.onViewRecycled(holder);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Same range check as the two-argument bind, so payload updates reach only wrapped rows,
        // shifted back by 2.
        if (1 < position && position < wrappedAdapter.getItemCount() + firstPosition) {
            wrappedAdapter.onBindViewHolder(holder, position - firstPosition, payloads);
        }
    }


    @Override
    public int getItemCount() {
        // Wrapped count plus five rows. Example: 10 wrapped items give 15.
        return wrappedAdapter.getItemCount() + thirdPosition + 1;
    }


    /**
     * These holder classes add no fields; they only give each special row its own holder class.
     */
    public static class RefreshViewHolder extends RecyclerView.ViewHolder {
        public RefreshViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderContainerViewHolder extends RecyclerView.ViewHolder {
        public HeaderContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class FooterContainerViewHolder extends RecyclerView.ViewHolder {
        public FooterContainerViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Unlike the other holders this one is an inner class, so each instance keeps a reference to
     * its wrapper.
     */
    public class FooterEmptyViewHolder extends RecyclerView.ViewHolder {
        public FooterEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used here by the span and attach logic and by the list view when measuring rows, to tell the
     * five special rows from wrapped ones.
     */
    public final boolean isSpecialViewType(int viewType) {
        return viewType == refreshViewType ||
                viewType == headerViewType ||
                viewType == footerViewType ||
                viewType == loadMoreViewType ||
                viewType == emptyFooterViewType;
    }

    /**
     * Abstract so each attach supplies getSpanSize as an anonymous subclass; the public delegate
     * field is what lets an earlier wrapper be recognised and unwrapped.
     */
    public static abstract class SpanSizeLookupWrapper extends GridLayoutManager.SpanSizeLookup {
        public GridLayoutManager.SpanSizeLookup delegate;

        public SpanSizeLookupWrapper(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
            this.delegate = spanSizeLookup;
        }
    }
}
