/*
 * Binds a ConstraintLayout root with a timer row and text, a passenger card and RecyclerView, a
 * wagon-number row with its text and a reset text, a wagon list LinearLayout, a FrameLayout, and a
 * button card with a next button. Twelve slots are mapped with no includes and all are passed to
 * the superclass. The root is then reached through the inherited constraintLayout field, and the
 * binding methods keep only one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class WagonSelectionBinding extends CheckoutSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Slots 1 to 11 follow the listed order, and slot 0 holds the root, giving the 12 passed
        // to mapBindings.
        viewIndexById
                .put(
                        R.id.linear_layout_timer_count, 1);
        viewIndexById
                .put(
                        R.id.text_view_timer, 2);
        viewIndexById
                .put(
                        R.id.card_view_passenger, 3);
        viewIndexById
                .put(
                        R.id.recycler_view_passenger, 4);
        viewIndexById
                .put(
                        R.id.linear_layout_wagon_number, 5);
        viewIndexById
                .put(
                        R.id.linear_layout_wagon_list, 6);
        viewIndexById
                .put(
                        R.id.text_view_wagon_number, 7);
        viewIndexById
                .put(
                        R.id.text_view_reset, 8);
        viewIndexById
                .put(
                        R.id.frame_layout_wagon, 9);
        viewIndexById
                .put(
                        R.id.card_view_button, 10);
        viewIndexById
                .put(
                        R.id.button_next, 11);
    }

    /**
     * Replaced by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1;

    public WagonSelectionBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, viewIndexById));
    }

    private WagonSelectionBinding(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // The root (slot 0) is passed as the ConstraintLayout argument near the end. The two
        // CardViews go in as 10 then 3 and the three TextViews as 8, 2, 7, so a swap among
        // same-typed views would compile and bind the wrong one.
        super(component, root, 0
                , (Button) bindings[11]
                , (CardView) bindings[10]
                , (CardView) bindings[3]
                , (FrameLayout) bindings[9]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
        );
        // Clears the tag mapBindings used on the root.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing is written to the views.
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
            // Any nonzero bit means pending; requestRebind leads to executeBindings, which clears
            // it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
