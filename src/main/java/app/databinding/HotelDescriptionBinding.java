/*
 * Binds a LinearLayout root to its TabPagerBinding3 base; the root holds an included two-row
 * toolbar, a TabLayout and a ViewPager. mapBindings yields four slots: the root, the include, and
 * the two views found by id. The include's binding is registered as the child header. Every pass,
 * pending check and invalidate runs on this binding and then on header, because the layout binds
 * no values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelDescriptionBinding extends TabPagerBinding3 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0 is the root, 1 the include, 2 the tab layout and 3 the view pager;
        // IncludedLayouts and mapBindings both get 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_two_row_hotel"},
                new int[] { 1 },
                new int[] { R.layout.toolbar_two_row_hotel });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout_description, 2);
        sViewsWithIds.put(R.id.view_pager_description, 3);
    }

    public HotelDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HotelDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked field, for the single include; the arguments follow the base constructor's
        // parameter order, so slot 2 comes before slot 1.
        super(bindingComponent, root, 1
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (app.databinding.ToolbarTwoRowBaseBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs header's pending bindings in this same pass, so the toolbar is up to date when this
        // pass ends.
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // header is only asked when this binding's own flag is clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is 1 shifted by the one tracked field counted in the super call.
                dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
