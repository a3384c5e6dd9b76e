/*
 * Concrete binding for a layout whose ConstraintLayout root holds a FrameLayout and an included
 * two-row toolbar layout. The static tables tell ViewDataBinding.mapBindings where each view lands
 * in a three-slot array: slot 0 is the root, slot 1 the included toolbar binding and slot 2 the
 * frame. Invalidation, execution and the pending check each also act on the included binding held
 * by the superclass, while this class keeps only its own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusSeatBinding extends FrameBinding  {

    private static final ViewDataBinding.IncludedLayouts includedBindings;
    private static final SparseIntArray viewIdMap;
    static {
        // The 3 sizes the includes table to the three binding slots; only slot 0, the root,
        // contains an include.
        includedBindings = new ViewDataBinding.IncludedLayouts(3);
        // The include named toolbar_tworow inside the root becomes a binding of
        // R.layout.toolbar_tworow stored in slot 1.
        includedBindings.setIncludes(0
            , new String[] {"toolbar_tworow"}
            , new int[] {1}
            , new int[] {R.layout.toolbar_tworow});
        viewIdMap = new SparseIntArray();
        // Views found by id rather than by tag; frameLayoutBusSeat goes to slot 2.
        viewIdMap.put(R.id.frameLayoutBusSeat, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public BusSeatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private BusSeatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (app.databinding.ToolbarBinding3) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the superclass has received the included binding, and links it to this
        // binding as its container.
        setContainedBinding(includedLayout);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the first scheduled pass runs
        // executeBindings.
        invalidateAll();
    }
    /**
     * Starts at -1 with every bit set, so the binding reads as pending until invalidateAll or
     * executeBindings overwrites it.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs any pending work of the included binding.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A stale included binding counts as pending even when this binding's own flags are 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks pending; 0x2 is the only bit this class sets, and bit 0x1
            // stays clear.
            dirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
}
