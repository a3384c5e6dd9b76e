/*
 * Binds a layout whose root holds one included toolbar and two copies of one included layout, with
 * no expressions of its own. mapBindings fills a five-slot array from view tags and the include
 * table. The private constructor hands slots to the superclass, registers each included binding as
 * contained, and ends with invalidateAll to start the first pass. Each later pass clears this
 * binding's dirty bits under the instance lock and then runs the three child bindings in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusPolicyBinding extends DualPartBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Five entries match the count given to mapBindings: slots 0 and 1 are the tagged layouts
        // that hold includes, slot 2 is the toolbar, and slots 3 and 4 are the two copies.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar_default"},
                new int[]{2},
                new int[]{R.layout.toolbar_default});
        INCLUDES.setIncludes(1,
                new String[]{"layout_bus_policy", "layout_bus_policy"},
                new int[]{3, 4},
                new int[]{R.layout.layout_bus_policy,
                        R.layout.layout_bus_policy});
    }

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private final LinearLayout secondaryLayout;

    private final LinearLayout rootLayout;

    private final ToolbarBinding4 toolbarBinding;

    /**
     * -1 has every bit set, so the binding counts as pending from the moment it exists.
     */
    private long dirtyFlags = -1;

    public BusPolicyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(leftPart);
        executeBindingsOn(rightPart);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (leftPart.hasPendingBindings()) {
            return true;
        }
        if (rightPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 shifted left by the field count 2 passed to the superclass, one bit above
            // bits 0 and 1. The children are invalidated only after the lock is released.
            dirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        leftPart.invalidateAll();
        rightPart.invalidateAll();
        requestRebind();
    }

    private BusPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 hold the bindings that mapBindings built for the two includes listed under
        // slot 1.
        super(bindingComponent, root, 2,
                (PriceBreakdownBinding) bindings[3],
                (PriceBreakdownBinding) bindings[4]);
        this.setContainedBinding(this.leftPart);
        this.setContainedBinding(this.rightPart);
        this.toolbarBinding = (ToolbarBinding4) bindings[2];
        this.setContainedBinding(this.toolbarBinding);
        this.secondaryLayout = (LinearLayout) bindings[0];
        this.secondaryLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll comes last, marking
        // everything dirty and scheduling the first executeBindings.
        this.setRootTag(root);
        invalidateAll();
    }
}
