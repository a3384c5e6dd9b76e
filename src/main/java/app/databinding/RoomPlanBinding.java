/*
 * Binds a LinearLayout root with twenty mapped views: a close image, a name text and seven row
 * containers whose ids name wifi, breakfast, refund, capacity, room size, bed type and special
 * requests, each with text and some with an image. There are no expressions or includes. So the
 * constructor only maps 21 slots, passes them up and schedules a rebind, and the dirty flag is the
 * only state that the other three methods read and write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class RoomPlanBinding extends IconGridBinding2 {

  private static final IncludedLayouts includes = null;
  /**
   * With includes null, mapBindings gets only this map: ids in slots 1 to 20 plus the root in slot
   * 0 make the 21 slots.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.image_view_close, 1);
    viewsWithIds.put(R.id.text_view_room_plan_name, 2);
    viewsWithIds.put(R.id.linear_layout_wifi, 3);
    viewsWithIds.put(R.id.image_view_wifi, 4);
    viewsWithIds.put(R.id.text_view_wifi, 5);
    viewsWithIds.put(R.id.linear_layout_breakfast, 6);
    viewsWithIds.put(R.id.image_view_breakfast, 7);
    viewsWithIds.put(R.id.text_view_breakfast, 8);
    viewsWithIds.put(R.id.linear_layout_refundable, 9);
    viewsWithIds.put(R.id.image_view_refundable, 10);
    viewsWithIds.put(R.id.text_view_refundable, 11);
    viewsWithIds.put(R.id.linear_layout_capacity, 12);
    viewsWithIds.put(R.id.text_view_room_capacity, 13);
    viewsWithIds.put(R.id.linear_layout_room_size, 14);
    viewsWithIds.put(R.id.text_view_room_size, 15);
    viewsWithIds.put(R.id.linear_layout_bed_type, 16);
    viewsWithIds.put(R.id.image_view_bed_types, 17);
    viewsWithIds.put(R.id.text_view_bed_types, 18);
    viewsWithIds.put(R.id.linear_layout_special_request, 19);
    viewsWithIds.put(R.id.text_view_special_request_list, 20);
  }

  /**
   * -1 sets every bit, so hasPendingBindings is true from the start. The constructor's
   * invalidateAll then narrows the flag to 1.
   */
  private long mDirtyFlags = -1;
  private final LinearLayout layoutRoot;

  public RoomPlanBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
  }

  private RoomPlanBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The superclass takes five images first, then seven containers, then eight texts, each group
    // in its own order. For example, slot 17 is the first argument and slot 5 the last, so the
    // casts must keep this grouping.
    super(bindingComponent, root, 0, (ImageView) bindings[17], (ImageView) bindings[7],
        (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[4],
        (LinearLayout) bindings[16], (LinearLayout) bindings[6], (LinearLayout) bindings[12],
        (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[19],
        (LinearLayout) bindings[3], (TextView) bindings[18], (TextView) bindings[8],
        (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[2],
        (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[5]);
    layoutRoot = (LinearLayout) bindings[0];
    layoutRoot.setTag(null);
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
