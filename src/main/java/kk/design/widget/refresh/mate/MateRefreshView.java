/*
 * Pull-to-refresh layout that gives RefreshLayout the KK header and footer views. Unless the
 * refreshCustomTargetRecyclerView attribute is true, it also adds its own vertical RecyclerView as
 * the content. The footer tip and enable methods work through footerView, which is set only when
 * setFooterWidget receives a KKRefreshFooterView. Until then, those methods have no footer to act
 * on.
 */
package kk.design.widget.refresh.mate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordaren.virtual.idol.android.R;

import com.lordaren.modular.common.ui.recyclerview.KRecyclerView;
import kk.design.widget.RefreshLayout;
import kk.design.widget.refresh.mate.internal.KKRefreshFooterView;
import kk.design.widget.refresh.mate.internal.KKRefreshHeaderView;

public class MateRefreshView extends RefreshLayout
{

   public KKRefreshFooterView footerView;

   public MateRefreshView(@NonNull Context context)
   {
      this(context, null);
   }

   public MateRefreshView(@NonNull Context context, @Nullable AttributeSet attrs)
   {
      // Fresh header and footer views are built for each layout. The footer reaches the footerView
      // field only through setFooterWidget.
      super(context, attrs, new KKRefreshHeaderView(context), new KKRefreshFooterView(context));

      final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MateRefreshView);
      // Defaults to false, so an instance made in code, or from XML without the attribute, gets
      // the built-in RecyclerView. True means the caller supplies its own target child.
      final boolean refreshCustomTargetRecyclerView = a.getBoolean(R.styleable.MateRefreshView_refreshCustomTargetRecyclerView, false);
      // The TypedArray must be recycled once the attribute has been read.
      a.recycle();

      if (!refreshCustomTargetRecyclerView)
      {
         addView(createTargetRecyclerView(context));
      }
   }

   /**
    * The constructor calls this, so a subclass override runs before the subclass's own fields are
    * initialized.
    */
   public RecyclerView createTargetRecyclerView(@NonNull Context context)
   {
      return createRecyclerView(context);
   }

   @NonNull
   public static RecyclerView createRecyclerView(@NonNull Context context)
   {
      KRecyclerView recyclerView = new KRecyclerView(context);
      // A fixed id lets the framework save and restore the list's state and lets code find the
      // list by id.
      recyclerView.setId(R.id.refresh_mate_recycler_view);
      // Lets items draw into the padding while scrolling instead of being clipped at its edge.
      recyclerView.setClipToPadding(false);

      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      recyclerView.setLayoutManager(layoutManager);
      return recyclerView;
   }


   public RecyclerView getRecyclerView()
   {
      // Throws ClassCastException if a custom content child is not a RecyclerView.
      return ((RecyclerView) contentView);
   }


   public void stopRefreshing()
   {
      // Clears both refresh states through the WithoutNotify setters.
      setFooterRefreshingWithoutNotify(false);
      setHeaderRefreshingWithoutNotify(false);
   }

   @Override
   public boolean canScrollVertically(int direction)
   {
      if (contentView != null)
      {
         // Reports the content's scroll state in place of the layout's own.
         return contentView.canScrollVertically(direction);
      }
      return super.canScrollVertically(direction);
   }

   public void setFooterRefreshDisableTips(String tips)
   {
      footerView.setRefreshDisableTips(tips);
   }

   public void setFooterRefreshDisableTips(@StringRes int tipsId)
   {
      setFooterRefreshDisableTips(getResources().getString(tipsId));
   }

   @Override
   public void setFooterWidget(@NonNull View view)
   {
      super.setFooterWidget(view);
      if (view instanceof KKRefreshFooterView)
      {
         this.footerView = ((KKRefreshFooterView) view);
      }
   }

   @Override
   public void setFooterRefreshEnableAndVisible(boolean enabled, boolean visibility)
   {
      super.setFooterRefreshEnableAndVisible(enabled, visibility);
      // When enabled, the footer shows its spinner; when disabled, it shows the tips text.
      footerView.setRefreshEnable(enabled);
   }
}
