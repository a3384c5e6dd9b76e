/*
 * Wires an inflated bus trip card to its superclass binding. The card shows a header, departure
 * and arrival points with addresses, times and map links, a duration, and a transit row.
 * mapBindings fills a 20-slot array from the root. The constructor casts slots 1 to 19 into the
 * superclass fields in that constructor's parameter order and keeps slot 0 here as the root. No
 * variables are bound, so the dirty flag only records that a rebind was requested since the last
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class BusTransitBinding extends GuidedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Each listed ID is assigned the slot number shown. With the root at 0 and IDs reaching
        // 19, mapBindings needs an array of 20.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_bus_header, 1);
        viewsWithIds.put(R.id.icon_departure, 2);
        viewsWithIds.put(R.id.text_view_bus_info_title, 3);
        viewsWithIds.put(R.id.text_view_bus_change, 4);
        viewsWithIds.put(R.id.text_view_date_bus, 5);
        viewsWithIds.put(R.id.image_view_depart_dot, 6);
        viewsWithIds.put(R.id.imageview_dotted_line, 7);
        viewsWithIds.put(R.id.image_view_arrive_dot, 8);
        viewsWithIds.put(R.id.text_view_time_depart_bus, 9);
        viewsWithIds.put(R.id.text_view_time_arrival_bus, 10);
        viewsWithIds.put(R.id.text_view_point_depart_name, 11);
        viewsWithIds.put(R.id.text_view_point_addres_dept, 12);
        viewsWithIds.put(R.id.text_view_point_arrival_name, 13);
        viewsWithIds.put(R.id.text_view_point_addres_arrival, 14);
        viewsWithIds.put(R.id.text_view_depart_map, 15);
        viewsWithIds.put(R.id.text_view_arrival_map, 16);
        viewsWithIds.put(R.id.text_view_bus_duration, 17);
        viewsWithIds.put(R.id.guideline7, 18);
        viewsWithIds.put(R.id.lin_transit, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public BusTransitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        // The size 20 must be at least the highest slot in viewsWithIds plus one. Otherwise
        // mapBindings could not store those views, and the casts below would read missing slots.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 20, includes, viewsWithIds));
    }
    private BusTransitBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the
        // guideline from slot 18 comes first and the departure time from slot 9 comes last.
        super(bindingComponent, root0, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.widget.IconTextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the inflater left on the root, since mapBindings has already read
        // it to locate the slots.
        this.root.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before this constructor body, so this replaces the
                // all-ones initial value with the single invalidate-all bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending: both the initial all-ones value and the 0x1 set
            // by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into the views, so executing the bindings only marks
            // them clean.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
