/*
 * Binds a layout whose ConstraintLayout root holds a text view, an image view and a RecyclerView,
 * with no binding expressions of its own. The constructor resolves the views through mapBindings,
 * hands them to the superclass and schedules a rebind. executeBindings then only clears the dirty
 * flag, and hasPendingBindings reads that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class ChooseReasonBinding extends ImageRecyclerBinding {

  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its fixed slot in the array that mapBindings fills. Slot 0 is the root,
   * so the ids start at 1, and the array size of 4 must cover the highest slot.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.text_view_choose_reason, 1);
    viewsWithIds.put(R.id.image_view_dotted_line, 2);
    viewsWithIds.put(R.id.recycle_reason, 3);
  }

  private long mDirtyFlags = -1;
  private final ConstraintLayout layoutRoot;

  public ChooseReasonBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
  }

  private ChooseReasonBinding(final DataBindingComponent bindingComponent, final View view,
      final Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
    layoutRoot = (ConstraintLayout) bindings[0];
    layoutRoot.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
}
