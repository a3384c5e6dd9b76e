/*
 * Maps the hotel order detail dialog's twenty identified views into slots and hands them, cast to
 * their widget types, to the parent's constructor. Nothing is observed and no expression is bound.
 * Construction maps the tree, clears the root tag, stores this binding on the root and
 * invalidates, so a later rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds dialog_history_detail_hotel_order_detail (mapper index 116). Slot 0 is the root; the other views come from their ids.
 */
public class DialogHistoryDetailHotelOrderDetailBindingImpl extends IconGridBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each put pairs a view id with its slot; the slots must run 1 to 20 without gaps to match the
    // count 21 given to mapBindings and the indices the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.first_icon, 1);
    sViewsWithIds.put(R.id.second_icon, 2);
    sViewsWithIds.put(R.id.third_icon, 3);
    sViewsWithIds.put(R.id.fourth_icon, 4);
    sViewsWithIds.put(R.id.first_row, 5);
    sViewsWithIds.put(R.id.second_row, 6);
    sViewsWithIds.put(R.id.third_row, 7);
    sViewsWithIds.put(R.id.fourth_row, 8);
    sViewsWithIds.put(R.id.fifth_row, 9);
    sViewsWithIds.put(R.id.sixth_row, 10);
    sViewsWithIds.put(R.id.first_label, 11);
    sViewsWithIds.put(R.id.second_label, 12);
    sViewsWithIds.put(R.id.third_label, 13);
    sViewsWithIds.put(R.id.fourth_label, 14);
    sViewsWithIds.put(R.id.fifth_label, 15);
    sViewsWithIds.put(R.id.sixth_label, 16);
    sViewsWithIds.put(R.id.seventh_label, 17);
    sViewsWithIds.put(R.id.image_view_close, 18);
    sViewsWithIds.put(R.id.linear_layout_special_request, 19);
    sViewsWithIds.put(R.id.text_view_special_request_list, 20);
  }

  /**
   * Starts at -1, with every bit set; invalidateAll in the constructor narrows it to 0x1 and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public DialogHistoryDetailHotelOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private DialogHistoryDetailHotelOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed; each cast throws ClassCastException if
    // the layout holds a different widget type under that id.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[20]);
    // Clears the root's layout tag, which the mapping step uses, before setRootTag stores this
    // binding on the root so it can be looked up from the view.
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
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a rebind only resets the flag, after which
    // hasPendingBindings returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
