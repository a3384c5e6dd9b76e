/*
 * Binds a RelativeLayout refund-step screen to its ButtonFrameBinding base: an included default
 * toolbar, two frames, and a button row with a next button. mapBindings fills six slots, and the
 * private constructor passes slots 1 to 5 to the base and registers the included toolbar binding,
 * held as footer, as its child. Each pass, pending check and invalidate handles this binding's own
 * flag first and then reaches footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RefundStepBinding extends ButtonFrameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.RelativeLayout mboundView0;

    static {
        // Six slots: 0 is the root, 1 the toolbar include, and 2 to 5 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_default"},
                new int[] { 1 },
                new int[] { R.layout.toolbar_default });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_step_refund, 2);
        sViewsWithIds.put(R.id.frame_layout_passenger_refund, 3);
        sViewsWithIds.put(R.id.linear_layout_button_intent, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public RefundStepBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefundStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 counts the single include, which must be a ToolbarBinding4. The arguments follow
        // the base constructor's order: slot 5 (btn_next) comes first.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (app.databinding.ToolbarBinding4) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // footer is the only binding passed up (the ToolbarBinding4 from slot 1), so this makes
        // this binding its parent.
        setContainedBinding(this.footer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs footer's pending bindings within this pass, after the flag has been cleared.
        executeBindingsOn(footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // footer is asked only when this binding's own flag is already clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted by the single tracked field.
                dirtyFlags = 0x2L;
        }
        footer.invalidateAll();
        // requestRebind schedules a pass rather than running one now, so several invalidations
        // before the next frame share one pass.
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
