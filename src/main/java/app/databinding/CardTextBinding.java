/*
 * Ties a two-view layout, a CardView root holding a sticky-header text view, to a binding object
 * that has no bound variables. The public constructor collects the views into a two-slot array.
 * The private one casts them for the superclass and calls invalidateAll(), which schedules
 * executeBindings(). That method only clears dirtyFlags, and hasPendingBindings() reports whether
 * the flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CardTextBinding extends GalleryStickyHeaderBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;

  static {
    viewIdsToIndex = new SparseIntArray();
    // Slot 0 is the root card, so the header text view takes slot 1 and the array built from this
    // map needs size 2.
    viewIdsToIndex.put(R.id.text_view_sticky_header, 1);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the first executeBindings()
   * clears it.
   */
  private long dirtyFlags = -1L;

  public CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdsToIndex));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind. The flag is set under the lock before requestRebind() runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      );
    // Clears the mapping tag that the layout put on the card so mapBindings can find it.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
