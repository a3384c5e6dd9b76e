/*
 * Binds a passenger form with a depart section and a return section. Each section has a success
 * view, a form view, a passenger list container and a save button, and there is also a disabled
 * return panel. mapBindings fills 19 slots, and every one of them, including the root in slot 0,
 * goes to the superclass, so this class keeps no view field of its own. Its only local state is
 * the dirty flag, which invalidateAll sets and executeBindings clears.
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
public class PassengerFormBinding3 extends DetailRowsBinding  {

    // No layouts are included, so mapBindings receives null here and only the ID map below assigns
    // slots.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Depart views take slots 1 to 8, return views slots 9 to 16, and the disabled return
        // panel slots 17 and 18.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_depart_success, 1);
        viewsWithIds.put(R.id.text_view_flight_depart, 2);
        viewsWithIds.put(R.id.text_view_total_passenger_depart, 3);
        viewsWithIds.put(R.id.layout_depart_form, 4);
        viewsWithIds.put(R.id.text_view_flight_depart_passenger, 5);
        viewsWithIds.put(R.id.text_view_type_depart, 6);
        viewsWithIds.put(R.id.layout_passengers_depart, 7);
        viewsWithIds.put(R.id.button_save_depart, 8);
        viewsWithIds.put(R.id.layout_return_success, 9);
        viewsWithIds.put(R.id.text_view_flight_return, 10);
        viewsWithIds.put(R.id.text_view_total_passenger_return, 11);
        viewsWithIds.put(R.id.layout_return_form, 12);
        viewsWithIds.put(R.id.text_view_flight_return_passenger, 13);
        viewsWithIds.put(R.id.text_view_type_return, 14);
        viewsWithIds.put(R.id.layout_passengers_return, 15);
        viewsWithIds.put(R.id.button_save_return, 16);
        viewsWithIds.put(R.id.layout_return_disable, 17);
        viewsWithIds.put(R.id.text_view_flight_depart_disable, 18);
    }

    public PassengerFormBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 19, includes, viewsWithIds));
    }
    private PassengerFormBinding3(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The root LinearLayout from slot 0 is the last LinearLayout argument, right after slot 9,
        // matching the superclass parameter order.
        super(bindingComponent, root0, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tag on the superclass view rowEight, the only view whose tag this constructor
        // resets, before root0 is tagged with this binding.
        this.rowEight.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1.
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
            // With nothing to bind, clearing the flag is the entire execution step.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
