/*
 * Locates a LinearLayout root and two text views, hands the text views to the base binding and
 * tracks pending work in a single dirty flag. The public constructor asks
 * ViewDataBinding.mapBindings for a three-slot array. The private one casts each slot, clears the
 * root's tag, registers the binding on the root and calls invalidateAll, which schedules a binding
 * pass. That pass only clears the flag, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BaggageSegmentBinding extends LayoutFlightBuyBaggageTotalPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an array slot filled by mapBindings. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds.put(R.id.text_view_baggage_segment, 1);
        sViewsWithIds.put(R.id.text_view_total_price_baggage, 2);
    }

    private final LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public BaggageSegmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Slots reach the base constructor by position. Reordering them would change which view each
     * base field receives.
     */
    private BaggageSegmentBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
