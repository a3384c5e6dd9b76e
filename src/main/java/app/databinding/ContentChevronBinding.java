/*
 * Concrete binding for a LinearLayout row that holds two text views and a chevron image, none with
 * bound expressions. mapBindings fills a four-slot array, with the root at slot 0 and the three
 * id-tagged views at slots 1 to 3. The private constructor passes the image first, then the first
 * and second text, to ImageTextBinding4, tags the root with this binding and requests the first
 * rebind. executeBindings only clears dirtyFlags, so hasPendingBindings turns false after one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ContentChevronBinding extends ImageTextBinding4 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indices the private constructor reads back, so changing one means
    // changing the matching cast.
    sViewsWithIds.put(R.id.text_view_first_content, 1);
    sViewsWithIds.put(R.id.text_view_second_content, 2);
    sViewsWithIds.put(R.id.image_view_chevron_right, 3);
  }

  // views
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public ContentChevronBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ContentChevronBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because this layout has no observed local fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
