/*
 * Builds the binding for a home screen with one included child layout and four id-mapped views
 * over a six-slot array. The child binding held in `pagerBinding` is registered as contained. Its
 * pending state and rebinding are then chained through this binding. `invalidateAll` marks both
 * dirty, and `executeBindings` clears this binding's flag and then runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightHomeBinding extends PagerIndicatorBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // The six included layouts match the six slots. The error layout included inside the root
        // (slot 0) is bound at slot 2 as its own child binding.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[] {"layout_flight_home_error"},
                new int[] {2},
                new int[] {R.layout.layout_flight_home_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_view_container, 1);
        viewsWithIds.put(R.id.text_view_title, 3);
        viewsWithIds.put(R.id.view_pager_promo, 4);
        viewsWithIds.put(R.id.dot_indicator_slider, 5);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FlightHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FlightHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[5]
                , (ImageThreeTextRowBinding) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
                );
        // Registers the included binding as a child of this one, which must happen before
        // `invalidateAll` below touches it.
        setContainedBinding(this.pagerBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs after the clear, so the child's own pending work is flushed in the same pass as
        // this binding.
        androidx.databinding.ViewDataBinding.executeBindingsOn(pagerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding counts as pending while the included child still has work, even when this
        // binding's own flag is 0.
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this layout also refreshes the
        // included error layout.
        pagerBinding.invalidateAll();
        requestRebind();
    }

}
