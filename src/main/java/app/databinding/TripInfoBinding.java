/*
 * Captures a LinearLayout root, a left padding view and two text views for a trip's route and
 * baggage, passing the three non-root views to the base binding. mapBindings returns four slots
 * with the root at 0. The private constructor casts slots 3, 2 and 1 in that order, keeps slot 0
 * locally, clears its tag, registers the binding and calls invalidateAll. executeBindings then
 * only zeroes dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TripInfoBinding extends ItemHistoryDetailFlightBaggageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_padding_left, 1);
        sViewsWithIds.put(R.id.text_view_trip_route, 2);
        sViewsWithIds.put(R.id.text_view_trip_baggage, 3);
    }

    private final LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public TripInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so clearing the flag is the whole pass. hasPendingBindings
            // returns false afterwards.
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

    private TripInfoBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
