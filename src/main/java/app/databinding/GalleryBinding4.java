/*
 * Binds a RelativeLayout root that holds two RecyclerViews, a FrameLayout and one included layout,
 * and passes each binding step on to the included layout's own binding. The constructor registers
 * the included binding as contained. invalidateAll then marks both levels dirty and schedules a
 * rebind. executeBindings clears this binding's flag and runs the included one, and
 * hasPendingBindings reports true while either still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class GalleryBinding4 extends RecyclerPairBinding {

  private static final ViewDataBinding.IncludedLayouts includes;
  private static final SparseIntArray viewsWithIds;
  private long mDirtyFlags = -1L;
  private final RelativeLayout layoutRoot;

  static {
    // Declares that the view in slot 0, the root, contains layout_empty_result as an include whose
    // binding lands in slot 1.
    includes = new IncludedLayouts(5);
    includes.setIncludes(0, new String[] { "layout_empty_result" }, new int[] { 1 },
            new int[] { R.layout.layout_empty_result });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.recycler_view_gallery_group, 2);
    viewsWithIds.put(R.id.recycler_view_gallery_guest, 3);
    viewsWithIds.put(R.id.layout_retry, 4);
  }

  public GalleryBinding4(final DataBindingComponent bindingComponent, final View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
  }

  private GalleryBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
    super(bindingComponent, view, 1, (ButtonTextBinding3)array[1], (FrameLayout)array[4], (RecyclerView)array[2], (RecyclerView)array[3]);
    // Must come before invalidateAll, which calls includedToolbar.invalidateAll.
    this.setContainedBinding(this.includedToolbar);
    this.layoutRoot = (RelativeLayout)array[0];
    this.layoutRoot.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(this.includedToolbar);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 2 is 1 << 1, the bit just above the count of 1 passed to the superclass.
      this.mDirtyFlags = 2L;
    }
    this.includedToolbar.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
