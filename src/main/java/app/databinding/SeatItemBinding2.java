/*
 * Binds a layout whose executeBindings sets no view values: it maps the image and text views by
 * id, passes them with the root LinearLayout to its parent's constructor, and keeps a one-bit
 * dirty flag that invalidateAll sets and executeBindings clears.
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

public class SeatItemBinding2 extends ImageLinearTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the mapBindings array; the root takes slot 0 through its
    // tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_seat_image, 1);
    sViewsWithIds.put(R.id.text_view_seat_number, 2);
  }

  public SeatItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root, 1 for the image, 2 for the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SeatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so slot 1 becomes the ImageView, slot 0 the
    // LinearLayout and slot 2 the TextView; the local field count is 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears the layout tag on the parent's content layout after mapBindings has read the tags.
    this.contentLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag with a single dirty bit, so hasPendingBindings is true
    // until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  protected void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
