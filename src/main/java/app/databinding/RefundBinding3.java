/*
 * Binds a screen with step, contact and bank frame layouts, an immediate-payment view, a button
 * bar with a next button, and an included default toolbar whose binding is held in the field named
 * loading. The root and a footer linear layout are kept locally and only have their tags cleared.
 * The included binding is tied to this one, so invalidation, execution and the pending check each
 * cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RefundBinding3 extends FrameButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The nine include slots match the nine mapped slots. toolbar_default, included under the
        // root, becomes the child binding in slot 3, which is then cast to ToolbarBinding4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0
            , new String[] {"toolbar_default"}
            , new int[] {3}
            , new int[] {R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_immediate_payment, 2);
        sViewsWithIds.put(R.id.frame_layout_step_refund, 4);
        sViewsWithIds.put(R.id.frame_layout_contact_refund, 5);
        sViewsWithIds.put(R.id.frame_layout_refund_bank, 6);
        sViewsWithIds.put(R.id.linear_layout_button_intent, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }

    private final RelativeLayout rootLayout;
    private final LinearLayout footerLayout;

    private long mDirtyFlags = -1;
    public RefundBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RefundBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[8]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[4]
            , (View) bindings[2]
            , (LinearLayout) bindings[7]
            , (ToolbarBinding4) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no entry in the id table, so it is filled through the view's layout tag
        // rather than its id, and that tag is cleared here.
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        setContainedBinding(this.loading);

        setRootTag(root);
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.loading);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own flag is 0, and only after the lock
        // has been released.
        if (this.loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2;
        }
        this.loading.invalidateAll();
        requestRebind();
    }
}
