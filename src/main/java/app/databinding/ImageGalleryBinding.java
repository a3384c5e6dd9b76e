/*
 * Binds a LinearLayout gallery with a view pager, a close icon text view, two caption text views
 * and a thumbnail list, with no variables and no includes. The public constructor maps six views.
 * The private one passes five to the superclass and keeps the root. invalidateAll() schedules
 * executeBindings(), which only clears dirtyFlags, and hasPendingBindings() reads that flag under
 * the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ImageGalleryBinding extends IconPagerBinding  {

  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdsToIndex;

  static {
    viewIdsToIndex = new SparseIntArray();
    viewIdsToIndex.put(R.id.view_pager_gallery, 1);
    viewIdsToIndex.put(R.id.icon_text_view_close, 2);
    viewIdsToIndex.put(R.id.text_view_images_category, 3);
    viewIdsToIndex.put(R.id.text_view_images_count, 4);
    // Slots 1 to 5 come from these ids and slot 0 is the root, which gives the count of 6 passed
    // to mapBindings.
    viewIdsToIndex.put(R.id.recycler_view_thumbnails, 5);
  }

  private long dirtyFlags = -1L;

  private final android.widget.LinearLayout rootLayout;

  public ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdsToIndex));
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
      // Any nonzero value means pending, and with no observable fields the single invalidation bit
      // is 1L.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  private ImageGalleryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields. The casts follow the superclass parameter order, so slot 2 comes
    // first and slot 1 last.
    super(bindingComponent, root, 0
      , (android.widget.IconTextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (androidx.viewpager.widget.ViewPager) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
