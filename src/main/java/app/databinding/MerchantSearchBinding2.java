/*
 * Binds a merchant search screen: a coordinator with an app bar and collapsing toolbar, location
 * status views, a merchant RecyclerView, a bottom progress row, and four included layouts for the
 * toolbar, a travel inspiration section and two empty states. mapBindings fills a 22-slot array.
 * The private constructor casts the slots into CollapsingListBinding, clears the tags on four
 * layouts, links the four child bindings and schedules a pass. executeBindings, hasPendingBindings
 * and invalidateAll each walk the same four children, so the screen counts as bound only when all
 * of them are.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valteria.android.R;

public class MerchantSearchBinding2 extends CollapsingListBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Slot 0, the root, hosts the toolbar include in slot 5, and slot 1 hosts the travel
        // inspiration section in slot 6. Slot 3 hosts the empty-search and empty-result layouts in
        // slots 7 and 8, with the name, slot and layout arrays matched by position.
        includes = new ViewDataBinding.IncludedLayouts(22);
        includes.setIncludes(0, new String[]{"toolbar_merchant_search"}, new int[]{5}, new int[]{R.layout.toolbar_merchant_search});
        includes.setIncludes(1, new String[]{"layout_travel_inspiration_search_section"}, new int[]{6}, new int[]{R.layout.layout_travel_inspiration_search_section});
        includes.setIncludes(3, new String[]{"layout_empty_search", "layout_empty_result"}, new int[]{7, 8}, new int[]{R.layout.layout_empty_search, R.layout.layout_empty_result});
        // Id lookups take slot 4 and slots 9 to 21. With the layouts in slots 0 to 3 and the
        // includes in slots 5 to 8, this fills all 22 slots.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmer_view_container, 4);
        viewIds.put(R.id.coordinatorSearch, 9);
        viewIds.put(R.id.app_bar_travel_inspiration, 10);
        viewIds.put(R.id.linear_layout_accom_search_location, 11);
        viewIds.put(R.id.hotel_nearest_separator, 12);
        viewIds.put(R.id.linear_layout_transport_search_location, 13);
        viewIds.put(R.id.image_view_icon_location, 14);
        viewIds.put(R.id.progress_bar_location, 15);
        viewIds.put(R.id.text_view_location_status, 16);
        viewIds.put(R.id.text_view_location_city, 17);
        viewIds.put(R.id.text_view_location_error, 18);
        viewIds.put(R.id.image_view_close, 19);
        viewIds.put(R.id.recycler_view_merchant, 20);
        viewIds.put(R.id.layout_progress_bottom, 21);
    }

    /**
     * All bits start set, so a pass is pending until the first executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public MerchantSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each child's pending work runs inside this pass, in the order toolbar, list, banner,
        // header.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
        ViewDataBinding.executeBindingsOn(listBinding);
        ViewDataBinding.executeBindingsOn(bannerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first child that reports pending work, in the same order that
        // executeBindings uses.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (bannerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 equals 1 << 4, one bit past the four tracked fields passed to super. All four
            // children are invalidated before the rebind is requested.
            dirtyFlags = 16L;
        }
        toolbarBinding.invalidateAll();
        listBinding.invalidateAll();
        bannerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    private MerchantSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters, not slot numbers. For instance, slot 8,
        // the empty-result include, comes before slot 7, the empty-search include, so this list
        // and the superclass must change together.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[10]
                , (CollapsingToolbarLayout) bindings[1]
                , (CoordinatorLayout) bindings[9]
                , (ButtonTextBinding3) bindings[8]
                , (TitleValueTextBinding) bindings[7]
                , (View) bindings[12]
                , (ImageView) bindings[19]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[21]
                , (ListBaseBinding) bindings[6]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[13]
                , (ProgressBar) bindings[15]
                , (RecyclerView) bindings[20]
                , (RelativeLayout) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (FormToolbarBinding) bindings[5]);
        // Tags are cleared on the four layout fields once mapping is done. The setContainedBinding
        // calls in between link each include binding to this one as its parent.
        this.collapsingToolbar.setTag(null);
        setContainedBinding(headerBinding);
        setContainedBinding(bannerBinding);
        setContainedBinding(listBinding);
        this.sectionThreeLayout.setTag(null);
        this.sectionFourLayout.setTag(null);
        this.overlayLayout.setTag(null);
        setContainedBinding(toolbarBinding);
        // The root tag and the first invalidateAll come last, after every child is linked, because
        // invalidateAll calls into all four children.
        setRootTag(root);
        invalidateAll();
    }
}
