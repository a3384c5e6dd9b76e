/*
 * Binds a LinearLayout-rooted flight route row, holding route, airline and date texts, to the
 * RefundRouteItemBinding base. The views are mapped by id into a 4-slot array and passed up as
 * airline, date, route to follow the superclass's order. One lock-guarded dirty flag tracks
 * whether a rebind is pending, and executing the rebind just resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightRouteBinding extends RefundRouteItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_route, 1);
        sViewsWithIds.put(R.id.text_view_airline, 2);
        sViewsWithIds.put(R.id.text_view_date, 3);
    }
    private final LinearLayout mboundView0;
    /**
     * Set to 1 by the constructor's invalidateAll and to 0 by executeBindings; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public FlightRouteBinding(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private FlightRouteBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
