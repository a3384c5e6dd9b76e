/*
 * Binds a seat-selection card whose constraint layout root holds three guidelines, a barrier, two
 * buttons, six text views and a separator. `mapBindings` fills fourteen slots: the root at 0 and
 * the thirteen id-mapped views at 1–13. The constructor casts each slot to its widget type for the
 * superclass and keeps the root here. No expressions or included layouts exist, so
 * `executeBindings` only clears the dirty flag that `invalidateAll` sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightSeatBinding extends GuidelineButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slots follow this table, not layout order. For example, the pick-seat button is slot 6
        // while the change-seat button is slot 9.
        viewsWithIds.put(R.id.guideline_start, 1);
        viewsWithIds.put(R.id.guideline_end, 2);
        viewsWithIds.put(R.id.guideline_top, 3);
        viewsWithIds.put(R.id.view_separator, 4);
        viewsWithIds.put(R.id.text_view_flight_type, 5);
        viewsWithIds.put(R.id.button_pick_seat, 6);
        viewsWithIds.put(R.id.barrier_header, 7);
        viewsWithIds.put(R.id.text_view_flight_route, 8);
        viewsWithIds.put(R.id.button_change_seat, 9);
        viewsWithIds.put(R.id.text_view_airline_operator, 10);
        viewsWithIds.put(R.id.text_view_trip_info, 11);
        viewsWithIds.put(R.id.text_view_seat_selection_warning, 12);
        viewsWithIds.put(R.id.text_view_seat_selection_error, 13);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FlightSeatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen entries are needed because the table's highest slot is 13 and slot 0 holds the
        // root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private FlightSeatBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order. The barrier (slot 7) comes first and
        // the separator (slot 4) last, so each cast must stay paired with the slot of the matching
        // id.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[4]
                );
        // Slot 0 is the root, cast to `ConstraintLayout`. Its tag is cleared so the marker read by
        // `mapBindings` does not stay on the view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets one nonzero bit, so `hasPendingBindings` reports true until the scheduled
        // `executeBindings` clears it.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
