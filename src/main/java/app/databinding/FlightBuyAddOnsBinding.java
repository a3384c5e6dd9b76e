/*
 * Binds a LinearLayout-rooted layout to ActivityBookingSummaryBinding. It has three included
 * layouts, each with its own binding, plus two identified text views. Each lifecycle call fans out
 * to the included bindings: executeBindings runs each one, hasPendingBindings checks this binding
 * and then each included one, and invalidateAll invalidates all three before scheduling a rebind.
 * The root is passed to the superclass as layoutContainer, so no separate root field is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightBuyAddOnsBinding extends ActivityBookingSummaryBinding {

     private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
     private static final SparseIntArray viewIds;
     private long dirtyFlags = -1;

    static {
        // Registers the three layout files as includes inside the view at slot 0, and their
        // bindings fill slots 1 to 3. The plain ids then take slots 4 and 5, giving 6 in total.
        includes.setIncludes(0, new String[]{"layout_flight_buy_baggage", "layout_flight_buy_rapid_test", "layout_flight_buy_seat"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_flight_buy_baggage, R.layout.layout_flight_buy_rapid_test, R.layout.layout_flight_buy_seat});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_add_ons, 4);
        viewIds.put(R.id.text_view_free_antigen, 5);
    }

    public FlightBuyAddOnsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.headerInclude);
        ViewDataBinding.executeBindingsOn(this.footerInclude);
        ViewDataBinding.executeBindingsOn(this.contentInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding report pending too, even when
        // its own flag is 0.
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        if (this.contentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 3 (0x8) alongside the count of 3 passed to super. The same pattern gives
            // 0x1 in the bindings that pass 0 and 0x2 in the one that passes 1.
            dirtyFlags = 0x8L;
        }
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        this.contentInclude.invalidateAll();
        requestRebind();
    }

    private FlightBuyAddOnsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,3
                , (LoadingStateBinding) bindings[1], (ProgressBinding) bindings[2], (LoadingCardBinding) bindings[3], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]);
        // Each included binding is registered as contained in this one before the root tag is set.
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        setContainedBinding(this.contentInclude);
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
