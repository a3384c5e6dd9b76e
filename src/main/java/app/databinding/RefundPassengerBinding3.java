/*
 * Binds a LinearLayout-rooted layout to ActivityTripListBinding. It holds two parallel groups,
 * depart and return, each made of a LinearLayout, two text views and a RecyclerView. There are no
 * bound variables, so executeBindings only resets the dirty flag, and no adapter is set on either
 * RecyclerView here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RefundPassengerBinding3 extends ActivityTripListBinding {

     private static final ViewDataBinding.IncludedLayouts includes = null;
     private static final SparseIntArray viewIds = new SparseIntArray();
     private final android.widget.LinearLayout rootLayout;
     private long dirtyFlags = -1;

    static {
        // The depart group takes slots 1 to 4 and the return group takes slots 5 to 8 in the same
        // order. With the root, mapBindings needs 9 slots.
        viewIds.put(R.id.layout_refund_depart, 1);
        viewIds.put(R.id.text_view_flight_depart_passenger, 2);
        viewIds.put(R.id.text_view_type_depart, 3);
        viewIds.put(R.id.recycler_view_passenger_depart, 4);
        viewIds.put(R.id.layout_refund_return, 5);
        viewIds.put(R.id.text_view_flight_return_passenger, 6);
        viewIds.put(R.id.text_view_type_return, 7);
        viewIds.put(R.id.recycler_view_passenger_return, 8);
    }

    public RefundPassengerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private RefundPassengerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type, not by slot. The two LinearLayouts (1, 5) come first,
        // then the two RecyclerViews (4, 8), then the text views 2, 6, 3 and 7. Each depart view
        // sits next to its return counterpart.
        super(bindingComponent, root,0
                , (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
