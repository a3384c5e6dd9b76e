/*
 * Wraps an inflated row layout with six views that carry ids. The public constructor walks the
 * view tree once through mapBindings. The private one casts each slot and passes it to the
 * superclass, then tags the root and marks the binding dirty. No variables are bound, so the dirty
 * flag only tracks whether a requested rebind has yet to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

/**
 * Binds layout_order_step_book (mapper index 383). Slot 0 is the root; the other views come from their ids.
 */
public class OrderLineBinding extends GuidelineCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.text_first, 5);
    sViewsWithIds.put(R.id.text_second, 6);
  }

  /**
   * Starts at -1, with all bits set, so the binding already reports pending work before
   * invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public OrderLineBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: 0 for the root, plus 1 to 6 from sViewsWithIds. A count lower than the highest
    // index plus one would make mapBindings write past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OrderLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]);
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
      mDirtyFlags = 0;
    }
  }
}
