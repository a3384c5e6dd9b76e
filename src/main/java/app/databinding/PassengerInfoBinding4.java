/*
 * Binds a passenger row layout with order number, name, wagon and seat texts, passing the root and
 * the views found by id to the parent binding. It binds no variables. dirtyFlags alone records
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerInfoBinding4 extends PassengerOrderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 4 and the root takes slot 0, so 5 slots are mapped.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_passenger_order_number, 1);
        sViewsWithIds.put(R.id.text_view_passenger_name, 2);
        sViewsWithIds.put(R.id.text_view_passenger_wagon, 3);
        sViewsWithIds.put(R.id.text_view_passenger_seat, 4);
    }

    private long dirtyFlags = -1;

    public PassengerInfoBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PassengerInfoBinding4(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The root from slot 0 also goes to the parent constructor, so rootLayout is an inherited
        // field. The texts follow the parent's parameter order: name, order number, seat, wagon.
        super(bindingComponent, view, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

}
