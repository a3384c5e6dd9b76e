/*
 * Wraps a flight filter form with min and max price fields, a range layout, two check-all rows,
 * eight departure and arrival time checkboxes, a save button, and two includes for the toolbar and
 * a transport-class picker. The constructor maps twenty-six slots, casts them for
 * FormScreenBinding and links both included bindings. All binding work is forwarded to those two
 * children; this class keeps one dirty bit and binds no values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightFilterBinding extends FormScreenBinding {

    // views
    private final LinearLayout rootLayout6;

    private long dirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // There are twenty-six slots: root 0, inner layout 1, includes 2 and 3, and id-found views
        // 4 to 25.
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(26);
        // The root in slot 0 holds the toolbar at slot 2, while the inner layout in slot 1 holds
        // the transport-class include at slot 3.
        INCLUDED_LAYOUTS.setIncludes(0, new String[]{ "toolbar_default_white" }, new int[]{ 2 }, new int[]{ R.layout.toolbar_default_white });
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{ "layout_transport_class" }, new int[]{ 3 }, new int[]{ R.layout.layout_transport_class });

        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.scroll_view, 4);
        VIEW_ID_MAP.put(R.id.edit_text_min_price, 5);
        VIEW_ID_MAP.put(R.id.edit_text_max_price, 6);
        VIEW_ID_MAP.put(R.id.layout_range_seekbar, 7);
        VIEW_ID_MAP.put(R.id.check_box_all_transit_linear_layout, 8);
        VIEW_ID_MAP.put(R.id.check_box_all_transit_text, 9);
        VIEW_ID_MAP.put(R.id.button_check_all_transit, 10);
        VIEW_ID_MAP.put(R.id.layout_flight_transit, 11);
        VIEW_ID_MAP.put(R.id.button_sort_depart_morning, 12);
        VIEW_ID_MAP.put(R.id.button_sort_depart_noon, 13);
        VIEW_ID_MAP.put(R.id.button_sort_depart_afternoon, 14);
        VIEW_ID_MAP.put(R.id.button_sort_depart_night, 15);
        VIEW_ID_MAP.put(R.id.button_sort_arrival_morning, 16);
        VIEW_ID_MAP.put(R.id.button_sort_arrival_noon, 17);
        VIEW_ID_MAP.put(R.id.button_sort_arrival_afternoon, 18);
        VIEW_ID_MAP.put(R.id.button_sort_arrival_night, 19);
        VIEW_ID_MAP.put(R.id.check_box_all_maskapai_linear_layout, 20);
        VIEW_ID_MAP.put(R.id.check_box_all_maskapai_text, 21);
        VIEW_ID_MAP.put(R.id.button_check_all_maskapai, 22);
        VIEW_ID_MAP.put(R.id.layout_flight_list, 23);
        VIEW_ID_MAP.put(R.id.card_view_filter_button, 24);
        VIEW_ID_MAP.put(R.id.button_save, 25);
    }

    public FlightFilterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private FlightFilterBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The eight time buttons are cast to CheckBox, so their layout entries must stay CheckBox
        // or a subclass; any other type fails here with ClassCastException.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[22]
                , (CheckBox) bindings[10]
                , (Button) bindings[25]
                , (CheckBox) bindings[18]
                , (CheckBox) bindings[16]
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[17]
                , (CheckBox) bindings[14]
                , (CheckBox) bindings[12]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[13]
                , (ConstraintLayout) bindings[24]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[21]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (EditText) bindings[6]
                , (EditText) bindings[5]
                , (ChipGroupBinding) bindings[3]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (ScrollView) bindings[4]
                , (ToolbarBinding5) bindings[2]);
        setContainedBinding(this.headerBinding);
        this.relativeContainer.setTag(null);
        // The root in slot 0 is a RelativeLayout handed to the superclass, while the inner
        // LinearLayout in slot 1 is kept here as rootLayout6.
        this.rootLayout6 = (LinearLayout) bindings[1];
        this.rootLayout6.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first lets an invalidation raised during the two child passes stay pending
            // for the next pass.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The scan stops at the first child that reports pending work.
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1L << 2, one bit above the two counted in the super call.
            this.dirtyFlags = 0x4L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }


}
