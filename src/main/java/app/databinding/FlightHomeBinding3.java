/*
 * Binds a LinearLayout screen containing an included default toolbar and two buttons, with no
 * variables of its own. The included toolbar binding is kept in a local field and linked as a
 * child. invalidateAll(), executeBindings() and hasPendingBindings() forward to it after handling
 * this object's dirtyFlags. It is not counted as an observable field, so super gets 0 and the
 * invalidation bit is 1L.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightHomeBinding3 extends ButtonTextBinding4  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsToIndex;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // The toolbar include is placed inside the root at slot 0 and its binding fills slot 1, while
    // the two buttons take slots 2 and 3 for a total of 4.
    includedLayouts.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.button_check_flight, 2);
    viewIdsToIndex.put(R.id.button_home, 3);
  }

  private long dirtyFlags = -1L;

  /**
   * Held here because the superclass constructor takes only the two buttons.
   */
  private final ToolbarBinding4 toolbarBinding;

  private final LinearLayout rootLayout;

  public FlightHomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1L is 1L shifted by the zero field count given to super.
      dirtyFlags = 1L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  private FlightHomeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    // This final field must be assigned before invalidateAll() below, which calls
    // toolbarBinding.invalidateAll() and would throw a NullPointerException if the field were
    // unset.
    this.toolbarBinding = (ToolbarBinding4) bindings[1];
    this.setContainedBinding(toolbarBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
