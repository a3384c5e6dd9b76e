/*
 * Pulls fifteen id-tagged views of the bus booking confirmation dialog into slots 1 to 15 and
 * forwards them to SummaryBinding2 in slot order: a close button, a title and an icon, three row
 * layouts, three labels, three values, then the total, note and footnote texts. Construction
 * finishes by tagging the root with this binding and calling invalidateAll. Because the binding
 * holds no variables, executeBindings only resets mDirtyFlags and writes nothing to these views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_bus_booking_confirmation (mapper index 101). Slot 0 is the root; the other views come from their ids.
 */
public class DialogBusBookingConfirmationBindingImpl extends SummaryBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.icon_view, 3);
    sViewsWithIds.put(R.id.row_one_layout, 4);
    sViewsWithIds.put(R.id.row_two_layout, 5);
    sViewsWithIds.put(R.id.row_three_layout, 6);
    sViewsWithIds.put(R.id.label_one, 7);
    sViewsWithIds.put(R.id.label_two, 8);
    sViewsWithIds.put(R.id.label_three, 9);
    sViewsWithIds.put(R.id.value_one, 10);
    sViewsWithIds.put(R.id.value_two, 11);
    sViewsWithIds.put(R.id.value_three, 12);
    sViewsWithIds.put(R.id.total_view, 13);
    sViewsWithIds.put(R.id.note_view, 14);
    sViewsWithIds.put(R.id.footnote_view, 15);
  }

  private long mDirtyFlags = -1L;

  public DialogBusBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root and fifteen ids, with the highest slot at 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogBusBookingConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Labels sit in slots 7 to 9 and values in 10 to 12, grouped by kind rather than by row, so
    // row one pairs slots 7 and 10; all six are TextViews, so a misordered pair still compiles.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A fresh invalidate sets the single bit, so hasPendingBindings stays true until the next
      // executeBindings.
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
