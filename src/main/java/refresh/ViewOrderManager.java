/*
 * Keeps a reorderable list of a ViewGroup's child indices and maps positions through it.
 * resetOrder puts the indices back in natural order, and moveChild shifts one index to either end.
 * resetOrder has to run after the children change, because the other methods only see the indices
 * the list held at the last reset.
 */
package refresh;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ViewOrderManager {
  
  public final ArrayList<Integer> childOrder = new ArrayList<Integer>(6);
  @NonNull
  public final ViewGroup parent;
  
  public ViewOrderManager(@NonNull ViewGroup parent) {
    this.parent = parent;
  }
  
  public final int indexOfView(View child) {
    int childCount = parent.getChildCount();
    for (int index = 0; index < childCount; index++) {
      View view = parent.getChildAt(index);
      if (view == child) {
        return index;
      }
    }
    // Reached only when the view is not a direct child of the parent.
    throw new IllegalStateException("findViewIndex with:" + child.getClass().toString());
  }
  
  public void resetOrder() {
    final ArrayList<Integer> list = childOrder;
    final int totalCount = parent.getChildCount();
    list.clear();
    for (int index = 0; index < totalCount; ++index) {
      list.add(index);
    }
  }
  
  public final void moveChild(final int child, boolean front) {
    final ArrayList<Integer> list = childOrder;
    final int total = list.size();
  
    for (int index = 0; index < total; index++) {
      // The Integer is unboxed here, so the comparison is by value.
      if (child != list.get(index)) {
        continue;
      }
      list.remove(index);
      // With order [0,1,2], moving 0 with front true gives [1,2,0], and moving 2 with front false
      // gives [2,0,1]. An index that is not in the list leaves the order unchanged.
      if (front) {
        list.add(child);
      } else {
        list.add(0, child);
      }
      return;
    }
  }
  
  public void moveView(View view, boolean front) {
    int index = indexOfView(view);
    moveChild(index, front);
  }
  
  public int getOrderedIndex(int targetIndex) {
    // A position outside the list, such as before resetOrder or after children were added, falls
    // back to the position itself.
    try {
      targetIndex = childOrder.get(targetIndex);
    } catch (IndexOutOfBoundsException e) {
      //ignore
    }
    return targetIndex;
  }
  
}
