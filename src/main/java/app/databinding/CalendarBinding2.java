/*
 * Binds a calendar screen of a button, an image, layouts, a recycler list, texts and two included
 * toolbars to typed fields. mapBindings fills a 14-slot array in which the ids take slots 1 to 11
 * and the toolbars take 12 and 13. The constructor links the included bindings loading and buttons
 * as children. The flag methods handle this binding's bit, then forward to those two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_transportation_calendar (mapper index 230). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class CalendarBinding2 extends ListHeaderBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The parallel arrays put toolbar_default in slot 12 and toolbar_two_row_white in slot 13.
    sIncludes.setIncludes(0,
        new String[] {"toolbar_default", "toolbar_two_row_white"},
        new int[] {12, 13},
        new int[] {R.layout.toolbar_default, R.layout.toolbar_two_row_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.first_layout, 3);
    sViewsWithIds.put(R.id.second_layout, 4);
    sViewsWithIds.put(R.id.third_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.relative_layout, 7);
    sViewsWithIds.put(R.id.first_text, 8);
    sViewsWithIds.put(R.id.second_text, 9);
    sViewsWithIds.put(R.id.third_text, 10);
    sViewsWithIds.put(R.id.fourth_text, 11);
  }

  private long mDirtyFlags = -1L;

  public CalendarBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CalendarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 2; the last two arguments are the toolbar bindings, typed
    // ToolbarBinding4 for slot 12 and ToolbarBinding for slot 13.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (ToolbarBinding4) bindings[12]
        , (ToolbarBinding) bindings[13]);
    root.setTag(null);
    setContainedBinding(this.loading);
    setContainedBinding(this.buttons);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is bit 2, just above bits 0 and 1, which the local field count of 2 reserves.
      mDirtyFlags = 0x4L;
    }
    loading.invalidateAll();
    buttons.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in either included binding makes this binding report pending too.
    if (loading.hasPendingBindings()) {
      return true;
    }
    if (buttons.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // After clearing its own flag, runs any pending work in the included bindings so they refresh
    // in the same pass.
    executeBindingsOn(loading);
    executeBindingsOn(buttons);
  }
}
