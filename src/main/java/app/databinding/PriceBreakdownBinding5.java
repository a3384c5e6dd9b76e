/*
 * Collects twelve views of a price-breakdown sheet into CardSummaryBinding's fields by mapping
 * view ids to fixed array slots, then marks itself dirty so a rebind is requested. Because no
 * binding expressions exist, executeBindings merely resets the flag, and hasPendingBindings turns
 * false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds fragment_flight_seat_selection_price_breakdown_bottom_sheet (mapper index 179). Slot 0 is the root; the other views come from their ids.
 */
public class PriceBreakdownBinding5 extends CardSummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers run 1 to 12 without gaps; adding an id means raising the array size passed to
    // mapBindings and adding a matching cast in the constructor, in the position the superclass
    // expects.
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.group, 3);
    sViewsWithIds.put(R.id.image, 4);
    sViewsWithIds.put(R.id.left_section, 5);
    sViewsWithIds.put(R.id.right_section, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.title_text, 8);
    sViewsWithIds.put(R.id.subtitle_text, 9);
    sViewsWithIds.put(R.id.price_text, 10);
    sViewsWithIds.put(R.id.note_text, 11);
    sViewsWithIds.put(R.id.status_text, 12);
  }

  /**
   * Starts as -1 so every bit is set; the constructor's invalidateAll then narrows it to 0x1, and
   * executeBindings drops it to 0.
   */
  private long mDirtyFlags = -1L;

  public PriceBreakdownBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private PriceBreakdownBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]);
    root.setTag(null);
    setRootTag(root);
    // Requests the first binding pass; until that pass runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
