/*
 * Binds a passenger baggage layout that has no variables. A static table gives the layout's eleven
 * ID'd views slots 1 to 11, and the constructor hands those views to the superclass. The three
 * overrides then only manage one dirty-flag word, which is read and written under the instance
 * lock. The constructor ends with invalidateAll, so each instance starts with a rebind pending.
 * executeBindings writes nothing into the views and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BaggageBindingImpl extends FlightPassengerDetailBinding {
  /**
   * Null because this layout includes no other binding layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the object already counts as dirty before invalidateAll runs.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Each value is the slot mapBindings fills for that view ID. Together with the root in slot 0,
    // the eleven entries give the size of 12 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 1);
    sViewsWithIds.put(R.id.guideline_end, 2);
    sViewsWithIds.put(R.id.text_view_passenger_name_with_salutation, 3);
    sViewsWithIds.put(R.id.text_view_passenger_type, 4);
    sViewsWithIds.put(R.id.text_view_depart_baggage, 5);
    sViewsWithIds.put(R.id.group_depart_baggage, 6);
    sViewsWithIds.put(R.id.linear_layout_depart_baggage_list, 7);
    sViewsWithIds.put(R.id.text_view_return_baggage, 8);
    sViewsWithIds.put(R.id.linear_layout_return_baggage_list, 9);
    sViewsWithIds.put(R.id.group_return_baggage, 10);
    sViewsWithIds.put(R.id.view_separator, 11);
  }

  public BaggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BaggageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order, not slot order, so slot 6
    // (group_depart_baggage) comes first. The 0 means no observable variables.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[11]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapping has read it, and setRootTag then stores this binding
    // on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is this binding's only flag. Setting it before requestRebind keeps
        // hasPendingBindings true until the next pass.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written here, so a pass only drops all flags to zero.
      dirtyFlags = 0x0L;
    }
  }
}
