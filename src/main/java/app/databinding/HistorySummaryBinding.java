/*
 * Wraps the active refund history row: a card, three icons, a row layout, a spacer and three text
 * views become typed fields. The public constructor has mapBindings fill ten slots, the root plus
 * nine ids, and the private one casts slots 1 to 9 into the superclass. With no variables to bind,
 * each rebind just resets the dirty flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_refund_history_active (mapper index 286). Slot 0 is the root; the other views come from their ids.
 */
public class HistorySummaryBinding extends CardSpaceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.icon_one, 2);
    sViewsWithIds.put(R.id.icon_two, 3);
    sViewsWithIds.put(R.id.icon_three, 4);
    sViewsWithIds.put(R.id.row, 5);
    sViewsWithIds.put(R.id.spacer, 6);
    sViewsWithIds.put(R.id.text_one, 7);
    sViewsWithIds.put(R.id.text_two, 8);
    sViewsWithIds.put(R.id.text_three, 9);
  }

  private long mDirtyFlags = -1L;

  public HistorySummaryBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: the id table uses slots 1 to 9, and slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HistorySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The same-typed slots 2 to 4 and 7 to 9 must reach the superclass in this order; a swap would
    // still compile.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.Space) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
