/*
 * Binds a view tree rooted at a NestedScrollView and hands six descendant views, found by id, to
 * the RecyclerListBinding2 superclass. The public constructor collects the views with mapBindings,
 * and the private one casts them into place, tags the root and requests a first rebind. The
 * binding has no variables or included layouts, so its binding cycle only toggles mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class BaggageBinding extends RecyclerListBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = -1L;

  // views
  private final NestedScrollView scrollView;

  static {
    sIncludes = null;
    // Maps a view id to its slot in the array that mapBindings fills. The root takes slot 0
    // through its layout tag and is not listed here. The highest slot, 6, must stay below the
    // array size of 7 passed in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraint_layout_baggage, 1);
    sViewsWithIds.put(R.id.recycler_view_baggage, 2);
    sViewsWithIds.put(R.id.linear_layout_empty_additional_baggage_depart, 3);
    sViewsWithIds.put(R.id.image_view_warning, 4);
    sViewsWithIds.put(R.id.text_view_empty_additional_baggage, 5);
    sViewsWithIds.put(R.id.text_view_empty_additional_baggage_description, 6);
  }

  public BaggageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private BaggageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass signature, not slot order. For example, slot 3
    // comes before slot 2.
    super(
        bindingComponent,
        root,
        0,
        (ConstraintLayout) bindings[1],
        (ImageView) bindings[4],
        (ConstraintLayout) bindings[3],
        (RecyclerView) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[6]
    );
    this.scrollView = (NestedScrollView) bindings[0];
    scrollView.setTag(null);
    setRootTag(root);
    // Runs last, so every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }
}
