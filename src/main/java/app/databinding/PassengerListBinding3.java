/*
 * Binds a list screen with an included toolbar, an included no-connection view, a progress view,
 * an empty-state block, a recycler list and two add buttons. Two included bindings are involved.
 * includeInfo is an inherited field, and the toolbar binding is kept locally. invalidateAll(),
 * executeBindings() and hasPendingBindings() handle this object's flag, then the toolbar, then
 * includeInfo, and one observable field is declared to super.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;
import com.valteria.android.helpers.views.MyProgressView;

public class PassengerListBinding3 extends ProgressListBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdsToIndex;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // Index 0 hosts the toolbar include, which fills slot 2. Index 1 hosts the no-connection
    // include, which fills slot 3. The ids take slots 4 to 9, for ten slots.
    includedLayouts.setIncludes(0, new String[]{"toolbar_default"}, new int[]{2}, new int[]{R.layout.toolbar_default});
    includedLayouts.setIncludes(1, new String[]{"view_no_internet_connection"}, new int[]{3}, new int[]{R.layout.view_no_internet_connection});
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.progress_view_passenger, 4);
    viewIdsToIndex.put(R.id.text_view_passenger_message, 5);
    viewIdsToIndex.put(R.id.linear_layout_passenger_empty, 6);
    viewIdsToIndex.put(R.id.button_add_passenger_empty, 7);
    viewIdsToIndex.put(R.id.recycle_view_passenger_list, 8);
    viewIdsToIndex.put(R.id.button_add_passenger, 9);
  }

  private long dirtyFlags = -1L;

  private final ToolbarBinding4 toolbarBinding;

  public PassengerListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
    ViewDataBinding.executeBindingsOn(includeInfo);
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
    // Reached only when this object and the toolbar are both clean. Any one dirty binding makes
    // the whole screen pending.
    if (includeInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2L is 1L shifted by the field count 1 passed to super.
      dirtyFlags = 2L;
    }
    toolbarBinding.invalidateAll();
    includeInfo.invalidateAll();
    requestRebind();
  }

  private PassengerListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0 and 1 are both LinearLayouts handed to the superclass. Slot 2, the toolbar binding,
    // is left out of this call.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[9]
      , (android.widget.Button) bindings[7]
      , (ImageTextBinding2) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[6]
      , (MyProgressView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[5]
      );
    this.setContainedBinding(includeInfo);
    this.layoutAbove.setTag(null);
    this.layoutBelow.setTag(null);
    // Assigned after super() because the superclass has no parameter for it. It must be set before
    // invalidateAll() below, which calls toolbarBinding.invalidateAll() and would throw a
    // NullPointerException on an unset field.
    this.toolbarBinding = (ToolbarBinding4) bindings[2];
    this.setContainedBinding(toolbarBinding);
    setRootTag(root);
    invalidateAll();
  }
}
