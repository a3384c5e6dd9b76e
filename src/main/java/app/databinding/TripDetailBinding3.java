/*
 * Binds a LinearLayout-rooted layout to LargeDetailBinding. It includes a toolbar layout with its
 * own binding, plus sixteen identified views for the depart and return details and totals. The
 * included binding is kept in step with this one: executeBindings runs it, hasPendingBindings
 * reports it, and invalidateAll invalidates it before scheduling a rebind. The root is held in
 * rootLayout13, and its plain tag is cleared before the binding is attached to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TripDetailBinding3 extends LargeDetailBinding {

     private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
     private static final SparseIntArray viewIds;
     private final android.widget.LinearLayout rootLayout13;
     private long dirtyFlags = -1;

    static {
        // The toolbar_default include sits under the view at slot 0, and its binding fills slot 1.
        // The plain ids then take slots 2 to 17, so IncludedLayouts and mapBindings both use 18.
        includes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.text_view_trip_info_depart, 2);
        viewIds.put(R.id.frame_layout_order_detail_depart, 3);
        viewIds.put(R.id.linear_layout_return, 4);
        viewIds.put(R.id.text_view_trip_info_return, 5);
        viewIds.put(R.id.frame_layout_order_detail_return, 6);
        viewIds.put(R.id.text_view_bus_depart, 7);
        viewIds.put(R.id.cl_bus_passenger_depart, 8);
        viewIds.put(R.id.text_view_bus_sum_passenger_depart, 9);
        viewIds.put(R.id.text_view_sum_price_depart, 10);
        viewIds.put(R.id.ll_bus_detail_return, 11);
        viewIds.put(R.id.text_view_bus_return, 12);
        viewIds.put(R.id.cl_bus_passenger_return, 13);
        viewIds.put(R.id.text_view_bus_sum_passenger_return, 14);
        viewIds.put(R.id.text_view_sum_price_return, 15);
        viewIds.put(R.id.textView29, 16);
        viewIds.put(R.id.text_view_total_price, 17);
    }

    public TripDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs after this binding's own flag is cleared, so the included toolbar's pending
        // bindings run in the same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarFooter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending included toolbar makes this binding report pending even when its own flag is
        // 0.
        if (this.toolbarFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 (0x2) alongside the count of 1 passed to super. Bindings that pass 0 use
            // 0x1, and the one that passes 3 uses 0x8.
            dirtyFlags = 0x2L;
        }
        this.toolbarFooter.invalidateAll();
        requestRebind();
    }

    private TripDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.FrameLayout) bindings[3], (android.widget.FrameLayout) bindings[6], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (ToolbarBinding4) bindings[1]);
        this.rootLayout13 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout13.setTag(null);
        setContainedBinding(this.toolbarFooter);
        setRootTag(root);
        invalidateAll();
    }

}
