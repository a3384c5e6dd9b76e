/*
 * A concrete binding that locates 21 view slots in an inflated layout, hands them to
 * OrderFormBinding and tracks whether a rebind is pending. The static tables tell mapBindings
 * which slot each id-bearing view and the included badge layout fill. The public constructor maps
 * the slots, and the private one casts each slot to its widget type. executeBindings has no values
 * to push, so it only clears the dirty state and runs the included binding; the pending check and
 * invalidation cover both this binding and the included one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelRoomBinding extends OrderFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Starts nonzero. The constructor's invalidateAll overwrites it, and executeBindings resets it
     * to 0; any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized for slots 0 to 20. mapBindings is called with the same count, 21, and every slot
        // index used below must stay under it.
        includes = new ViewDataBinding.IncludedLayouts(21);
        // the hotel badge layout (binding 2) is included inside view 1
        includes.setIncludes(1,
                new String[]{"layout_hotel_badge"},
                new int[]{2},
                new int[]{R.layout.layout_hotel_badge});
        // Maps ids to slots 3 to 20. Slot 2 comes from the include table, and slots 0 and 1 have
        // no entry here, so mapBindings locates them without an id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_room_name, 3);
        viewsWithIds.put(R.id.linear_layout_facilities, 4);
        viewsWithIds.put(R.id.text_room_plan, 5);
        viewsWithIds.put(R.id.image_view_breakfast, 6);
        viewsWithIds.put(R.id.text_view_breakfast, 7);
        viewsWithIds.put(R.id.linear_layout_refund, 8);
        viewsWithIds.put(R.id.image_view_refund, 9);
        viewsWithIds.put(R.id.text_view_refund, 10);
        viewsWithIds.put(R.id.button_detail, 11);
        viewsWithIds.put(R.id.text_view_pepe_reward, 12);
        viewsWithIds.put(R.id.linear_layout_discount_price, 13);
        viewsWithIds.put(R.id.text_view_discount, 14);
        viewsWithIds.put(R.id.text_view_original_price, 15);
        viewsWithIds.put(R.id.view_crossed, 16);
        viewsWithIds.put(R.id.text_view_additional_discount, 17);
        viewsWithIds.put(R.id.text_view_final_price, 18);
        viewsWithIds.put(R.id.text_price_desc, 19);
        viewsWithIds.put(R.id.button_choose_room, 20);
    }

    public HotelRoomBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 21-slot array filled as the static
        // tables direct.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }

    private HotelRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 20 comes first
        // and slot 0 sixth. Each cast must match the widget that the layout puts at that slot, or
        // construction throws ClassCastException. Slot 2 holds the included layout's binding
        // object rather than a view.
        super(bindingComponent, root, 1
                
                , (android.widget.Button) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (CardImageTextBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[16]
        );
        // Must follow super, which supplies includedSummary. This registers this binding as the
        // container of the included one, so the included binding's rebind requests pass through
        // this binding.
        this.setContainedBinding(includedSummary);
        // Clears the tags that mapBindings read to locate these views, leaving the tags free.
        this.layoutFirst.setTag(null);
        this.layoutFourth.setTag(null);
        // Stores this binding on the root view's tag; that tag is how
        // DataBindingUtil.getBinding(root) finds it.
        this.setRootTag(root);
        // Marks this binding and the included one dirty and schedules the first pass; it relies on
        // includedSummary already being set.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the included work runs, so an invalidation
            // that arrives meanwhile sets it again instead of being lost.
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work now, as part of this pass.
        ViewDataBinding.executeBindingsOn(includedSummary);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending if this binding's own flag is set, or if the included binding has
            // work of its own (checked outside the lock).
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so the pass that requestRebind schedules refreshes
        // it as well.
        includedSummary.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }
}
