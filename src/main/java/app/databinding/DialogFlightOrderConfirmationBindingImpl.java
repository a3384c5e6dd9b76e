/*
 * Maps fifteen id-tagged views of the flight order confirmation dialog into slots 1 to 15 and
 * passes them to SummaryBinding in slot order: two buttons, two section layouts, then eleven label
 * texts. The root is then tagged with this binding, and invalidateAll schedules a rebind. No data
 * is bound, so executeBindings only sets mDirtyFlags back to zero, and hasPendingBindings then
 * reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_flight_order_confirmation (mapper index 113). Slot 0 is the root; the other views come from their ids.
 */
public class DialogFlightOrderConfirmationBindingImpl extends SummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_button, 1);
    sViewsWithIds.put(R.id.second_button, 2);
    sViewsWithIds.put(R.id.first_section, 3);
    sViewsWithIds.put(R.id.second_section, 4);
    sViewsWithIds.put(R.id.label_one, 5);
    sViewsWithIds.put(R.id.label_two, 6);
    sViewsWithIds.put(R.id.label_three, 7);
    sViewsWithIds.put(R.id.label_four, 8);
    sViewsWithIds.put(R.id.label_five, 9);
    sViewsWithIds.put(R.id.label_six, 10);
    sViewsWithIds.put(R.id.label_seven, 11);
    sViewsWithIds.put(R.id.label_eight, 12);
    sViewsWithIds.put(R.id.label_nine, 13);
    sViewsWithIds.put(R.id.label_ten, 14);
    sViewsWithIds.put(R.id.label_eleven, 15);
  }

  private long mDirtyFlags = -1L;

  public DialogFlightOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots for the root and ids up to 15; a new id at slot 16 needs this raised to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private DialogFlightOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The eleven labels are all TextViews in slots 5 to 15, ordered one to eleven; swapping two of
    // them compiles but attaches the wrong view to a SummaryBinding field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nonzero means either the initial all-ones value or the 0x1L set by invalidateAll.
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
