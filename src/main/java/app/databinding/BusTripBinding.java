/*
 * Binds the bus trip layout and hands its views to the PriceBreakdownBinding2 superclass; the
 * layout has no expressions to evaluate. The public constructor has mapBindings walk the root view
 * and fill a 15-slot array: slot 0 is the root, and slots 1 to 14 come from the id table below.
 * The private constructor then casts each slot into the superclass fields. All rebinding state is
 * one dirty flag. invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class BusTripBinding extends app.databinding.PriceBreakdownBinding2 {

    /**
     * Null tells mapBindings that no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is reserved for the root
        // LinearLayout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.image_view_bus_icon, 1);
        viewsWithIds.put(R.id.text_view_bus_route, 2);
        viewsWithIds.put(R.id.button_text_detail, 3);
        viewsWithIds.put(R.id.text_view_trip_type, 4);
        viewsWithIds.put(R.id.linear_layout_depart, 5);
        viewsWithIds.put(R.id.text_view_depart_date, 6);
        viewsWithIds.put(R.id.text_view_depart_bus_operator, 7);
        viewsWithIds.put(R.id.text_view_depart_duration, 8);
        viewsWithIds.put(R.id.linear_layout_return, 9);
        viewsWithIds.put(R.id.text_view_return_date, 10);
        viewsWithIds.put(R.id.text_view_return_bus_operator, 11);
        viewsWithIds.put(R.id.text_view_return_duration, 12);
        viewsWithIds.put(R.id.text_view_total_price, 13);
        viewsWithIds.put(R.id.passenger_count, 14);
    }

    /**
     * Starting at -1L (every bit set) makes a new binding report pending work until
     * executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout linearLayout;

    public BusTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 has to cover the highest slot in viewsWithIds (14) plus the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that is needed, because there are no binding expressions to
            // apply.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1L is simply the single bit used here.
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    private BusTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order. A cast throws
        // ClassCastException if the layout has another view type at that id. A local field count
        // of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Sets the root view's tag to null now that mapping has finished.
        this.linearLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // Marks everything dirty so that the first rebind is scheduled right after construction.
        invalidateAll();
    }

}
