/*
 * Composes a screen under a root LinearLayout from three included layouts: a default toolbar and
 * two copies of layout_history_bus_policy. There are no id-only views. Each lifecycle method first
 * handles this binding's own dirty bit and then visits the includes in the same order (third,
 * first, second), so invalidating, checking and executing reach every child binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HistoryBusPolicyBinding extends TripleIncludeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout container;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // All three includes live in slot 0 and take slots 1 to 3. Reusing one layout twice yields
        // two separate binding instances.
        sIncludes.setIncludes(0, new String[]{"toolbar_default", "layout_history_bus_policy", "layout_history_bus_policy"}, new int[] {1, 2, 3}, new int[] {R.layout.toolbar_default, R.layout.layout_history_bus_policy, R.layout.layout_history_bus_policy});
        // Null because no view is looked up by id alone.
        sViewsWithIds = null;
    }

    public HistoryBusPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HistoryBusPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is passed here, one per included binding. Slots 2 and 3 are both cast to
        // IconTitleSubtitleBinding2 because they come from the same layout.
        super(bindingComponent, root, 3, (IconTitleSubtitleBinding2) bindings[2], (IconTitleSubtitleBinding2) bindings[3], (ToolbarBinding4) bindings[1]);
        setContainedBinding(this.firstInclude);
        setContainedBinding(this.secondInclude);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setContainedBinding(this.thirdInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each child is asked to run its own pending work after this binding's flags are reset.
        executeBindingsOn(this.thirdInclude);
        executeBindingsOn(this.firstInclude);
        executeBindingsOn(this.secondInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any one child with pending work makes the whole screen pending, and the checks stop at
        // the first true.
        if (this.thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (this.firstInclude.hasPendingBindings()) {
            return true;
        }
        if (this.secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the bit just above three low bits, matching the three includes counted in
            // the constructor.
            mDirtyFlags = 8;
        }
        this.thirdInclude.invalidateAll();
        this.firstInclude.invalidateAll();
        this.secondInclude.invalidateAll();
        requestRebind();
    }
}
