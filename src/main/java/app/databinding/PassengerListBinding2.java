/*
 * Captures a LinearLayout root plus an inner passenger LinearLayout and a RecyclerView, handing
 * the inner two to the base binding. mapBindings returns three slots with the root at 0. The
 * private constructor casts slots 1 and 2, keeps slot 0 locally, clears its tag, registers the
 * binding and calls invalidateAll. The binding pass only zeroes dirtyFlags, so the binding itself
 * puts nothing into the list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class PassengerListBinding2 extends ListContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_passenger, 1);
        sViewsWithIds.put(R.id.recycler_view_passenger_list, 2);
    }

    private final LinearLayout mboundView0;
    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public PassengerListBinding2(DataBindingComponent bindingComponent, View root) {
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

    private PassengerListBinding2(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the inflated layout set on the root, which mapBindings used to place it
        // in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
