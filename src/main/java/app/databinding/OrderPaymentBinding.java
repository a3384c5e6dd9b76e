/*
 * Connects an inflated screen layout to typed fields in its superclass. The layout has eight views
 * with ids, among them a coordinator layout, a scroll view, a payment button and a banner view.
 * Construction maps the tree once, casts each slot, moves the root from its plain tag to the
 * binding's own tag, and schedules a first pass. After that, the dirty-flag methods only record
 * that pending pass and clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds activity_flight_complete_data (mapper index 28). Slot 0 is the root; the other views come from their ids.
 */
public class OrderPaymentBinding extends ActivityFlightCompleteDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_parent, 1);
    sViewsWithIds.put(R.id.nested_scroll_view, 2);
    sViewsWithIds.put(R.id.frame_layout_contact, 3);
    sViewsWithIds.put(R.id.constraint_layout_price, 4);
    sViewsWithIds.put(R.id.text_view_total, 5);
    sViewsWithIds.put(R.id.text_view_confirmation_tos, 6);
    sViewsWithIds.put(R.id.button_payment, 7);
    sViewsWithIds.put(R.id.custom_banner_view, 8);
  }

  private long mDirtyFlags = -1L;

  public OrderPaymentBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at 0 and the ids at 1 to 8, matching the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private OrderPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[7]
        , (com.valteria.android.view.banner.ValteriaBanner) bindings[8]);
    // Clears the root's plain tag once mapBindings has read it. setRootTag then stores this
    // binding on the root, so the binding can be looked up from the view.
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
