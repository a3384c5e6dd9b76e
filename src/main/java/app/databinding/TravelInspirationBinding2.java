/*
 * Binds a list item of one image view and one text view: mapBindings fills three slots, slots 1
 * and 2 go to the base class as its icon and titleText, and the root is tagged with this binding.
 * A rebind sets no view values and only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds item_travel_inspiration (mapper index 296). Slot 0 is the root; the other views come from their ids.
 */
public class TravelInspirationBinding2 extends TravelInspirationItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.title_text, 2);
  }

  private long mDirtyFlags = -1L;

  public TravelInspirationBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots hold the root and the two ids above; a view whose id is missing from the tree
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TravelInspirationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]);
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
      // Zero is the only value that makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
