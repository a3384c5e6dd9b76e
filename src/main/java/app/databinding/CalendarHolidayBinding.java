/*
 * Binds a view tree with two recycler lists, an empty-state view and a message text to typed
 * fields. mapBindings fills a five-slot array from the id table, and the constructor passes slots
 * 1 to 4 to the base class. The flag methods keep a single rebind bit, since no fields are
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_calendar_month (mapper index 253). Slot 0 is the root; the other views come from their ids.
 */
public class CalendarHolidayBinding extends RecyclerListBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_primary, 1);
    sViewsWithIds.put(R.id.list_secondary, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.message_text, 4);
  }

  private long mDirtyFlags = -1L;

  public CalendarHolidayBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root plus the four ids at 1 to 4; an id placed at a higher index would
    // need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CalendarHolidayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting bit 0 and calling requestRebind schedules executeBindings, which clears the bit
      // again.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
