/*
 * Binds a tabbed screen with a LinearLayout root that holds an included toolbar at slot 1, a
 * TabLayout, a ViewPager and a price row. The price row holds a title, a total, a chevron and a
 * save button. The toolbar include is held by the superclass as emptyState and registered as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings all pass through to it,
 * so toolbar changes make this binding pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PriceBarBinding extends TabButtonBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        // Nine slots. setIncludes(0, ...) places the toolbar include directly under the root at
        // slot 1, and the seven id-mapped views take slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"toolbar_default"}, new int[]{1}, new int[]{R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.constraint_layout_price, 4);
        sViewsWithIds.put(R.id.text_view_price_title, 5);
        sViewsWithIds.put(R.id.text_view_total_price, 6);
        sViewsWithIds.put(R.id.image_view_chevron, 7);
        sViewsWithIds.put(R.id.button_save, 8);
    }

    public PriceBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PriceBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1. Slot 1 reaches the superclass as a ToolbarBinding4, not a View.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (app.databinding.ToolbarBinding4) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 1 puts the flag at bit 1: 1L << 1 = 0x2L.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also rebinds the toolbar.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. The result then depends solely on
        // the toolbar include.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the flag is cleared. The toolbar applies its own pending values, since this
        // binding has none.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

}
