/*
 * Concrete binding for a layout with a LinearLayout root and one id-tagged TextView; it has no
 * bound expressions, so binding only clears a dirty flag. The public constructor maps the inflated
 * tree into a two-slot array, with index 0 for the root and index 1 for the instruction text. The
 * private constructor casts those slots, passes the text view up to CheckinInstructionBinding and
 * schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CheckInInstructionBinding extends CheckinInstructionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the instruction text's view id to slot 1 of the bindings array; slot 0 is kept for the
    // root.
    sViewsWithIds.put(R.id.text_view_check_in_instruction, 1);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; any nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1;

  public CheckInInstructionBinding(DataBindingComponent bindingComponent, View root) {
    // The count 2 sizes the array: the root plus the one mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CheckInInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag so that setRootTag can record this binding on the root view;
    // invalidateAll then marks the layout dirty and requests the first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
