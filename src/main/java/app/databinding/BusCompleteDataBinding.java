/*
 * Builds a scrolling screen out of a toolbar and five included layouts, and relays rebinds to
 * them. Slot 0, the root LinearLayout, includes the toolbar and the order-step layout. Slot 1,
 * another LinearLayout, holds the order-detail, policy, passenger-list and buttons layouts, while
 * the scroll view and contact frame are found by id. Each included binding is attached as
 * contained. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirty mask first, then walk the six children in one fixed order; the mask holds no bound values
 * of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusCompleteDataBinding extends ScrollFormBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final ToolbarBinding4 toolbarDefault;

    private final LinearLayout orderStepBookLayout;

    private long dirtyFlags = -1L;

    static {
        // Ten slots: 0 and 1 are the two containers, 2 to 7 the six included bindings, and 8 and 9
        // the views found by id.
        includes = new IncludedLayouts(10);
        // Each setIncludes call names the container slot, then three parallel arrays of layout
        // names, the slots their bindings fill, and their layout resources, so the three arrays
        // must stay the same length and order.
        includes.setIncludes(0, new String[]{"toolbar_default" , "layout_order_step_book"}, new int[]{2 , 3}, new int[]{R.layout.toolbar_default, R.layout.layout_order_step_book});
        includes.setIncludes(1, new String[]{"layout_complete_data_order_detail_bus" , "layout_complete_data_bus_policy" , "layout_complete_data_passenger_list" , "layout_complete_data_bus_buttons"}, new int[]{4 , 5 , 6 , 7}, new int[]{R.layout.layout_complete_data_order_detail_bus, R.layout.layout_complete_data_bus_policy, R.layout.layout_complete_data_passenger_list, R.layout.layout_complete_data_bus_buttons});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scroll_view, 8);
        viewsWithIds.put(R.id.frame_layout_contact, 9);
    }

    public BusCompleteDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private BusCompleteDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is handed to the parent along with the views. The parent's parameter order differs
        // from slot order; for example, its first view is the contact frame from slot 9.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[9]
            , (ButtonCardBinding) bindings[7]
            , (BenefitDetailBinding) bindings[5]
            , (PriceBreakdownBinding2) bindings[4]
            , (ListContainerBinding) bindings[6]
            , (GuidelineCardBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (NestedScrollView) bindings[8]
            );
        // Links each included binding to this one as its container; toolbarDefault is linked
        // further down, once it has been read from slot 2.
        setContainedBinding(this.firstBinding);
        setContainedBinding(this.secondBinding);
        setContainedBinding(this.thirdBinding);
        setContainedBinding(this.fourthBinding);
        setContainedBinding(this.fifthBinding);
        this.contentContainer.setTag(null);
        // Must be assigned before the constructor's closing invalidateAll, because invalidateAll
        // calls toolbarDefault.invalidateAll and would fail on a null field.
        this.toolbarDefault = (ToolbarBinding4) bindings[2];
        setContainedBinding(this.toolbarDefault);
        this.orderStepBookLayout = (LinearLayout) bindings[1];
        this.orderStepBookLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sets only bit 5 (value 32); hasPendingBindings tests only for nonzero, so
                // any set bit marks this binding as pending.
                dirtyFlags = 0x20L;
        }
        toolbarDefault.invalidateAll();
        fifthBinding.invalidateAll();
        thirdBinding.invalidateAll();
        secondBinding.invalidateAll();
        fourthBinding.invalidateAll();
        firstBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked one by one and the method returns at the first with pending work;
        // with the own mask clear and only firstBinding pending, all six checks run.
        if (toolbarDefault.hasPendingBindings()) {
            return true;
        }
        if (fifthBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBinding.hasPendingBindings()) {
            return true;
        }
        if (fourthBinding.hasPendingBindings()) {
            return true;
        }
        if (firstBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own mask is cleared under the lock before the children run, so an invalidateAll
            // arriving while they run leaves its bit set for the next pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarDefault);
        ViewDataBinding.executeBindingsOn(fifthBinding);
        ViewDataBinding.executeBindingsOn(thirdBinding);
        ViewDataBinding.executeBindingsOn(secondBinding);
        ViewDataBinding.executeBindingsOn(fourthBinding);
        ViewDataBinding.executeBindingsOn(firstBinding);
    }
}
