/*
 * Binds a layout whose root LinearLayout holds a flight-segment TextView and a baggage
 * LinearLayout, and hands both views to the FlightSegmentBaggageBinding superclass. The public
 * constructor has mapBindings fill a three-slot array from the root view, and the private
 * constructor casts those slots, tags the root and schedules the first pass. With no variables and
 * no includes, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BaggageSegmentBinding2 extends FlightSegmentBaggageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The root takes slot 0 and these two id lookups take slots 1 and 2, which is why mapBindings
     * is given a count of 3.
     */
    private static final SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.text_view_flight_segment, 1);
        sparseViewIds.put(R.id.linear_layout_passenger_buy_baggage, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings returns true until the first executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;

    public BaggageSegmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is 1 << 0, one bit past the zero tracked fields that the private constructor
            // passes to super.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private BaggageSegmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
