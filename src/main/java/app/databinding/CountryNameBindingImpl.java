/*
 * Binds a layout made of a LinearLayout root and one ID'd text view, with no variables.
 * mapBindings fills two slots: 0 for the root and 1 for the text. The text view goes to the
 * superclass and the root is kept here. Each binding pass only resets the flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CountryNameBindingImpl extends SingleTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long dirtyFlags = -1;

  private final LinearLayout countryLayout;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 plus root slot 0 gives the size of 2 passed to mapBindings.
    sViewsWithIds.put(R.id.text_country_name, 1);
  }

  public CountryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CountryNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.countryLayout = (LinearLayout) bindings[0];
    // The tag is cleared after mapping has read it.
    this.countryLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag bit that hasPendingBindings reports until executeBindings clears it.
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
      // There are no variables to push into the text view, so a pass ends here.
      dirtyFlags = 0x0L;
    }
  }
}
