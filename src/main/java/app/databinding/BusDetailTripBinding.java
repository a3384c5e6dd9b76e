/*
 * Binds a layout whose root LinearLayout holds two FrameLayouts found by id, handed to the parent
 * in slot order 1 then 2. The root is kept in its own field, its tag is cleared, the root is
 * tagged with this binding and a first rebind is requested. No expressions are bound, so
 * executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusDetailTripBinding extends DualFrameBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    /**
     * Holds slot 0; it is kept here because the parent receives only the two frames.
     */
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bus_detail_trip, 1);
        viewsWithIds.put(R.id.bus_detail_trip_info, 2);
    }

    public BusDetailTripBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private BusDetailTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // Slot 0 is the root view itself, so this cast must match the layout's root element type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = 0;
        }
    }
}
