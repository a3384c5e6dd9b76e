/*
 * Binds a ConstraintLayout root and nine child views: cards for the not-available message, the
 * passenger list and the button, a map-available LinearLayout, two RecyclerViews, a
 * NestedScrollView, a no-map text and a next button. Ten slots are mapped with no includes, and
 * every one, the root included, is passed to the superclass. The binding methods only keep a dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SeatMapBinding extends CardListBinding5 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Ids are fully qualified since no R class is imported. Slots follow the listed order, 1
        // to 9, and with the root at 0 mapBindings gets 10.
        viewIndexById
                .put(com.valteria.android.R.id.card_view_map_not_available, 1);
        viewIndexById.put(com.valteria.android.R.id.text_view_no_map, 2);
        viewIndexById
                .put(com.valteria.android.R.id.linear_layout_map_available, 3);
        viewIndexById
                .put(com.valteria.android.R.id.card_view_passenger_list, 4);
        viewIndexById
                .put(com.valteria.android.R.id.recycler_view_passenger_list, 5);
        viewIndexById
                .put(com.valteria.android.R.id.scroll_view_seat_list, 6);
        viewIndexById
                .put(com.valteria.android.R.id.recycler_view_seat_map, 7);
        viewIndexById
                .put(com.valteria.android.R.id.card_view_button, 8);
        viewIndexById.put(com.valteria.android.R.id.button_next, 9);
    }

    /**
     * Replaced by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1;

    public SeatMapBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, includedLayouts, viewIndexById));
    }

    private SeatMapBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The root ConstraintLayout (slot 0) is passed up among the children. The three CardViews
        // go in as slots 8, 1, 4 and the RecyclerViews as 5 then 7, so swapping same-typed indexes
        // would compile but bind the wrong card or list.
        super(component, root, 0
                , (Button) bindings[9]
                , (CardView) bindings[8]
                , (CardView) bindings[1]
                , (CardView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[7]
                , (NestedScrollView) bindings[6]
                , (TextView) bindings[2]
        );
        // Clears the tag mapBindings used on the root, reached through the inherited container
        // field.
        this.container.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Nonzero so hasPendingBindings reports true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
