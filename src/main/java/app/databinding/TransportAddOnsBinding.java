/*
 * Binds a layout whose LinearLayout root holds a scroll indicator, a close image, a nested scroll
 * area with depart and return add-on containers, and a bottom container with a total price and a
 * next button. The constructor maps 15 slots and passes all of them, root included, to the
 * superclass, so no root field is kept here. With no expressions or includes, executeBindings only
 * clears the dirty flag that hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class TransportAddOnsBinding extends DetailScrollBinding {

  private static final IncludedLayouts includes = null;
  /**
   * There are no includes, so includes stays null. The 14 ids take slots 1 to 14, and the root
   * takes slot 0.
   */
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.image_view_scroll_indicator, 1);
    viewsWithIds.put(R.id.button_close, 2);
    viewsWithIds.put(R.id.textView7, 3);
    viewsWithIds.put(R.id.view4, 4);
    viewsWithIds.put(R.id.nested_scroll_view_item, 5);
    viewsWithIds.put(R.id.text_transport_title_depart, 6);
    viewsWithIds.put(R.id.linear_layout_add_ons_depart, 7);
    viewsWithIds.put(R.id.text_transport_title_return, 8);
    viewsWithIds.put(R.id.linear_layout_add_ons_return, 9);
    viewsWithIds.put(R.id.constraint_layout_button, 10);
    viewsWithIds.put(R.id.separator, 11);
    viewsWithIds.put(R.id.text_total_price_title, 12);
    viewsWithIds.put(R.id.text_total_price, 13);
    viewsWithIds.put(R.id.button_next, 14);
  }

  private long mDirtyFlags = -1;

  public TransportAddOnsBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
  }

  private TransportAddOnsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 0, the root, is passed as the fourth argument instead of being stored here. Two slots,
    // 4 and 11, are cast to plain View, so their layout views can be of any view type.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (Button) bindings[14],
        (LinearLayout) bindings[10], (LinearLayout) bindings[0], (ImageView) bindings[1],
        (LinearLayout) bindings[7], (LinearLayout) bindings[9], (NestedScrollView) bindings[5],
        (View) bindings[11], (TextView) bindings[13], (TextView) bindings[12],
        (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (View) bindings[4]);

    // Clears the layout tag that mapBindings matched on this view, before setRootTag attaches this
    // binding to the root.
    rightLayout.setTag(null);
    setRootTag(root);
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
