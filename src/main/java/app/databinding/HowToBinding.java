/*
 * Binds a layout rooted at a NestedScrollView that holds a title row with a chevron image, a step
 * container and a RecyclerView, with no binding expressions. The constructor maps seven slots,
 * passes the views up, tags the root and schedules a rebind. That rebind only clears the dirty
 * flag, which hasPendingBindings then reports on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class HowToBinding extends ImageRecyclerScrollBinding {

  private static final IncludedLayouts includes = null;
  /**
   * Slot 0 is the root scroll view, so the six ids map to slots 1 to 6 of the seven-slot array.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1;

  static {
    viewsWithIds.put(R.id.layout_how_to, 1);
    viewsWithIds.put(R.id.layout_how_to_title, 2);
    viewsWithIds.put(R.id.text_view_how_to_title, 3);
    viewsWithIds.put(R.id.image_view_chevron, 4);
    viewsWithIds.put(R.id.layout_how_to_step, 5);
    viewsWithIds.put(R.id.recycler_view_clinic, 6);
  }

  public HowToBinding(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
  }

  private HowToBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
    // The arguments follow the superclass constructor's parameter order, not slot order, so each
    // cast must match the type of the view in its slot. The root is passed up here as well, which
    // is why this class keeps no root field of its own.
    super(bindingComponent, view, 0, (ImageView) bindings[4], (ConstraintLayout) bindings[1],
        (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[6],
        (NestedScrollView) bindings[0], (TextView) bindings[3]);

    scrollView.setTag(null);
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
