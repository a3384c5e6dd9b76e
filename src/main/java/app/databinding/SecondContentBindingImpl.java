/*
 * Binds a layout made of a LinearLayout root and one text view, with no variables. The text view
 * in slot 1 goes to the superclass and the root in slot 0 is kept here. Each binding pass only
 * clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SecondContentBindingImpl extends TransportTripItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  private final LinearLayout contentLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 plus root slot 0 gives the size of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.text_view_second_content, 1);
  }

  public SecondContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SecondContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.contentLayout = (LinearLayout) bindings[0];
    // The tag is cleared after mapping has read it and before this binding is stored on the root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set at the end of construction, so a fresh instance reports pending bindings.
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
      // The text view gets no value here; the pass ends with the flag at zero.
      dirtyFlags = 0x0L;
    }
  }
}
