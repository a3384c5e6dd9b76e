/*
 * Binds a layout whose root holds four id-tagged views plus one included layout with its own
 * binding, statusBadge. Every invalidation, pending check and rebind here is passed on to that
 * nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_filter_sort (mapper index 331). Slot 0 is the root; the views come from their ids and the included layouts from the root's children.
 */
public class FilterSortBinding2 extends CardRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Includes inside slot 0: the include named layout_sort fills slot 3 with a binding for
    // R.layout.layout_sort, which is why the id slots skip 3.
    sIncludes.setIncludes(0,
        new String[] {"layout_sort"},
        new int[] {3},
        new int[] {R.layout.layout_sort});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.layout_left, 2);
    sViewsWithIds.put(R.id.layout_right, 4);
    sViewsWithIds.put(R.id.text_label, 5);
  }

  private long mDirtyFlags = -1L;

  public FilterSortBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FilterSortBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 with the invalidate-all flag at 0x2 leaves bit 0x1 free for that one
    // field.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (ImageContentBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]);
    root.setTag(null);
    // Makes statusBadge a child of this binding, so it rebinds inside this binding's pass rather
    // than on its own schedule.
    setContainedBinding(this.statusBadge);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated first, then one rebind is requested for both.
    statusBadge.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending is also reported when only the nested binding is dirty, even if this binding's own
    // flags are zero.
    if (statusBadge.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(statusBadge);
  }
}
