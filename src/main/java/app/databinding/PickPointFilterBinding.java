/*
 * Binds a ConstraintLayout root holding two included layouts, a pick-point RecyclerView, a
 * horizontal strip of selected points, a loading row, a content group and a filter card with a
 * button and progress bar. The constructor maps 13 slots, registers both included bindings as
 * contained and schedules a rebind. invalidateAll, executeBindings and hasPendingBindings each
 * handle this binding's own flag first and then the two included bindings, always in the same
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class PickPointFilterBinding extends CardListBinding9 {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  private long mDirtyFlags = -1L;
  private final ConstraintLayout layoutRoot;

  static {
    includes = new IncludedLayouts(13);
    // Both includes sit directly in the root, slot 0. toolbar_merchant_search fills slot 2 and
    // layout_bus_point_filter_empty_result fills slot 3.
    includes.setIncludes(0, new String[] { "toolbar_merchant_search", "layout_bus_point_filter_empty_result"}, new int[] { 2, 3 },
            new int[] { R.layout.toolbar_merchant_search, R.layout.layout_bus_point_filter_empty_result });
    viewsWithIds = new SparseIntArray();
    // Slot 1 goes to a plain view. The includes then take slots 2 and 3, so the remaining ids
    // continue from 4 to 12.
    viewsWithIds.put(R.id.shimmer_view_container, 1);
    viewsWithIds.put(R.id.horizontal_scroll_selected_points, 4);
    viewsWithIds.put(R.id.linear_layout_selected_points, 5);
    viewsWithIds.put(R.id.text_view_all_pick_point, 6);
    viewsWithIds.put(R.id.recycler_view_pick_point, 7);
    viewsWithIds.put(R.id.linear_layout_loading_next_page, 8);
    viewsWithIds.put(R.id.group_pick_point_content, 9);
    viewsWithIds.put(R.id.card_view_filter_points, 10);
    viewsWithIds.put(R.id.button_filter_points, 11);
    viewsWithIds.put(R.id.progress_bar_filter_points, 12);
  }

  public PickPointFilterBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includes, viewsWithIds));
  }

  private PickPointFilterBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
    // The 2 passed here matches the two included bindings. Slots 2 and 3 are cast to binding
    // types, and every other slot to a view type.
    super(bindingComponent, view, 2, (Button)array[11], (CardView)array[10], (Group)array[9], (HorizontalScrollView)array[4], (EmptyViewBinding)array[3], (LinearLayout)array[8], (LinearLayout)array[5], (ProgressBar)array[12], (RecyclerView)array[7], (View)array[1], (TextView)array[6], (FormToolbarBinding)array[2]);
    this.setContainedBinding(this.emptyInclude);
    this.layoutRoot = (ConstraintLayout)array[0];
    this.layoutRoot.setTag(null);
    this.setContainedBinding(this.headerInclude);
    this.setRootTag(view);
    // Comes after both setContainedBinding calls, because invalidateAll invalidates the two
    // included bindings.
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(this.headerInclude);
    ViewDataBinding.executeBindingsOn(this.emptyInclude);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 4 is 1 << 2, one bit above the two counted in the super call.
      this.mDirtyFlags = 4L;
    }
    this.headerInclude.invalidateAll();
    this.emptyInclude.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // The children are checked after the lock is released, and the first one with pending work
    // ends the check.
    if (this.headerInclude.hasPendingBindings()) {
      return true;
    }
    if (this.emptyInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
