/*
 * Binding for a passenger-detail constraint layout with two guidelines, a group and six text
 * views. The public constructor asks mapBindings for ten slots: the root in slot 0 and nine
 * id-mapped views in slots 1 to 9. The private constructor passes those nine to the superclass,
 * keeps the root, tags it and invalidates. Having no expressions, the binding's rebind work is
 * limited to clearing one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PassengerInfoBinding extends PassengerDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 9, and slot 0 is the root, which gives the ten slots requested
        // in the public constructor.
        sViewsWithIds.put(com.valteria.android.R.id.guideline_start, 1);
        sViewsWithIds.put(com.valteria.android.R.id.guideline_end, 2);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_passenger_name_with_salutation, 3);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_passenger_type, 4);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_depart_trip, 5);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_depart_seat, 6);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_return_trip, 7);
        sViewsWithIds.put(com.valteria.android.R.id.text_view_return_seat, 8);
        sViewsWithIds.put(com.valteria.android.R.id.group_return_trip, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PassengerInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PassengerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass parameter order. The group in slot 9 comes first, then
        // the end guideline (slot 2) before the start guideline (slot 1), then the text views.
        // Swapping two slots of the same type would still compile and cast but would wire the
        // wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pending rebind; requestRebind then schedules
                // executeBindings.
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
            // Only resets the flag, because no view values depend on data.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
