/*
 * Binds a train trip panel under a ConstraintLayout root, with every view found by id. It holds a
 * title, depart and return rows with train, date and trip texts, a delimiter image, a customer
 * title, a guest text, and cancel and continue controls. mapBindings fills sixteen slots. The
 * private constructor casts slots 1 to 15 into the superclass, clears the root tag, links the
 * binding to the root and calls invalidateAll. With no includes and no bound expressions,
 * executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TrainTripBinding extends SeatPanelBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The depart row takes slots 3 to 6 and the return row 7 to 10, each in the order
        // container, train, date, trip. Fifteen ids plus root slot 0 give 16.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.linear_layout, 1);
        VIEWS_WITH_IDS.put(R.id.text_view_title, 2);
        VIEWS_WITH_IDS.put(R.id.linear_layout_depart, 3);
        VIEWS_WITH_IDS.put(R.id.text_view_train_depart, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_date_departure, 5);
        VIEWS_WITH_IDS.put(R.id.text_view_trip_departure, 6);
        VIEWS_WITH_IDS.put(R.id.linear_layout_return, 7);
        VIEWS_WITH_IDS.put(R.id.text_view_train_return, 8);
        VIEWS_WITH_IDS.put(R.id.text_view_date_return, 9);
        VIEWS_WITH_IDS.put(R.id.text_view_trip_return, 10);
        VIEWS_WITH_IDS.put(R.id.ivDelimiter, 11);
        VIEWS_WITH_IDS.put(R.id.text_view_customer_title, 12);
        VIEWS_WITH_IDS.put(R.id.text_view_guest, 13);
        VIEWS_WITH_IDS.put(R.id.button_text_cancel, 14);
        VIEWS_WITH_IDS.put(R.id.button_continue, 15);
    }

    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding is pending until its first pass.
     */
    private long dirtyFlags = -1;

    public TrainTripBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 16, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with executeBindings and invalidateAll, so a reset made
            // on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With field count 0, bit 0 alone marks the layout dirty, and requestRebind schedules
            // the pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private TrainTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 (button_continue) is the only Button, while slot 14 (button_text_cancel) is cast
        // to TextView. The arguments follow the superclass parameter order, so the slots appear
        // out of order.
        super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (TextView) bindings[14]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        // Slot 0 is the tagged root. Its tag is cleared once mapped, then setRootTag stores this
        // binding on it before invalidateAll.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
