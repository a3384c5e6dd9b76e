/*
 * Connects an inflated flight info sheet to its superclass binding. The sheet has an airline row,
 * icons and labels for included services, and a promo tag container. mapBindings fills 14 slots.
 * The private constructor casts slots 1 to 13 into the superclass fields and keeps slot 0 as the
 * root. Construction ends in invalidateAll, so a rebind is always pending until executeBindings
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class FlightInfoBinding extends InfoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot numbers follow this list: the scroll indicator is slot 1 and the promo tag
        // container slot 13, so the array size is 14.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.image_view_scroll_indicator, 1);
        viewsWithIds.put(R.id.constraint_layout_flight_info, 2);
        viewsWithIds.put(R.id.image_view_airline, 3);
        viewsWithIds.put(R.id.text_view_airline, 4);
        viewsWithIds.put(R.id.text_view_airline_code_class, 5);
        viewsWithIds.put(R.id.text_view_ticket_included, 6);
        viewsWithIds.put(R.id.image_view_free_luggage, 7);
        viewsWithIds.put(R.id.text_view_free_luggage, 8);
        viewsWithIds.put(R.id.image_view_refundable, 9);
        viewsWithIds.put(R.id.text_view_refundable, 10);
        viewsWithIds.put(R.id.image_view_free_meal, 11);
        viewsWithIds.put(R.id.text_view_free_meal, 12);
        viewsWithIds.put(R.id.linear_layout_promo_tag, 13);
    }
    // views
    @NonNull
    private final LinearLayout root;


    public FlightInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 14, includes, viewsWithIds));
    }
    private FlightInfoBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Parameter order differs from slot order. The scroll indicator from slot 1 is passed
        // sixth, after the airline image and the three service icons from slots 7, 11 and 9.
        super(bindingComponent, root0, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the inflater's layout tag from the root, because setRootTag below puts this
        // binding on root0 instead.
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run, so this overwrites the all-ones starting
                // value with the single bit 0x1.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so the flag stays
        // set until that scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on this so a read here cannot interleave with invalidateAll or executeBindings
        // writing the flag on another thread.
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
