/*
 * Binds a room plan detail layout whose root LinearLayout holds a plan name and rows for wifi,
 * breakfast, refund, capacity, room size and bed type. Each row is a LinearLayout with its texts
 * and, for four of the rows, an icon. The constructor maps an eighteen-slot array, passes
 * seventeen views and three nulls to the parent, keeps the root locally, clears its tag, tags the
 * root with this binding and requests a first rebind. No values are bound; the dirty mask is the
 * only state.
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

public class RoomPlanDetailBinding extends IconGridBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_room_plan_name, 1);
        viewsWithIds.put(R.id.linear_layout_wifi, 2);
        viewsWithIds.put(R.id.image_view_wifi, 3);
        viewsWithIds.put(R.id.text_view_wifi, 4);
        viewsWithIds.put(R.id.linear_layout_breakfast, 5);
        viewsWithIds.put(R.id.image_view_breakfast, 6);
        viewsWithIds.put(R.id.text_view_breakfast, 7);
        viewsWithIds.put(R.id.linear_layout_refundable, 8);
        viewsWithIds.put(R.id.image_view_refundable, 9);
        viewsWithIds.put(R.id.text_view_refundable, 10);
        viewsWithIds.put(R.id.linear_layout_capacity, 11);
        viewsWithIds.put(R.id.text_view_room_capacity, 12);
        viewsWithIds.put(R.id.linear_layout_room_size, 13);
        viewsWithIds.put(R.id.text_view_room_size, 14);
        viewsWithIds.put(R.id.linear_layout_bed_type, 15);
        viewsWithIds.put(R.id.image_view_bed_types, 16);
        viewsWithIds.put(R.id.text_view_bed_types, 17);
    }

    public RoomPlanDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: 0 for the root and 1 to 17 from viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private RoomPlanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent arguments are grouped by type rather than by slot: images first (slots 16, 6, 9,
        // 3), then layouts, then texts. Many share a type, so a misplaced slot still compiles but
        // binds the wrong view. The last three parent parameters get null, so those references are
        // null for this layout.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , null, null, null
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
