/*
 * Binds a layout whose executeBindings sets no view values: it maps the title, subtitle and frame
 * views by id into slots, hands them to its parent's constructor, keeps the root LinearLayout
 * itself, and runs a one-bit dirty cycle that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightSearchBinding2 extends FrameTextsBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the array mapBindings returns; slot 0 is not listed, since
    // the root is found through its own tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view_title, 1);
    sViewsWithIds.put(R.id.text_view_subtitle, 2);
    sViewsWithIds.put(R.id.frame_layout_flight_search, 3);
  }

  // views
  private final LinearLayout container;

  public FlightSearchBinding2(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 for the root and 1 to 3 from the id table, so mapping another view means
    // raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FlightSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are cast by index in the parent's parameter order, so slot 3 becomes the FrameLayout,
    // then slot 2 (subtitle) precedes slot 1 (title); the local field count is 0, so no
    // observables are tracked.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.container = (LinearLayout) bindings[0];
    // Clears the tag the root carried from the layout, after mapBindings has read it.
    this.container.setTag(null);
    // Stores this binding on the root view so DataBindingUtil can look it up from that view.
    setRootTag(root);
    // Runs after the field initialiser, so it replaces the all-ones starting value with the single
    // dirty bit; hasPendingBindings then stays true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions to evaluate, so a rebind only marks the binding clean.
    synchronized (this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
