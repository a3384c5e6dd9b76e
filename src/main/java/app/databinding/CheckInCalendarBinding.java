/*
 * Binds a check-in calendar screen to typed fields: a button, a calendar view, two layouts, three
 * texts and an included toolbar. mapBindings fills a nine-slot array in which the ids take slots 1
 * to 7 and the toolbar takes slot 8. The constructor links the loading binding as a child, and
 * each flag method acts on this binding and then on loading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_calendar_accommodation (mapper index 152). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class CheckInCalendarBinding extends CalendarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The parallel arrays put the toolbar_default binding in slot 8.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_default"},
        new int[] {8},
        new int[] {R.layout.toolbar_default});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.calendar, 2);
    sViewsWithIds.put(R.id.first_layout, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.first_text, 5);
    sViewsWithIds.put(R.id.second_text, 6);
    sViewsWithIds.put(R.id.third_text, 7);
  }

  private long mDirtyFlags = -1L;

  public CheckInCalendarBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CheckInCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1. The calendar slot is cast to the app's own CalendarView type, so the
    // view with id calendar must be of that class or the cast throws.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (com.valteria.android.calendar.view.CalendarView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (ToolbarBinding4) bindings[8]);
    root.setTag(null);
    setContainedBinding(this.loading);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is bit 1, the first bit above bit 0, which the single local field reserves.
      mDirtyFlags = 0x2L;
    }
    loading.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending when the loading binding has pending changes of its own, even if this
    // binding's flag is clear.
    if (loading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(loading);
  }
}
