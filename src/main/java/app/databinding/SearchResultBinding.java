/*
 * Builds a search results screen over an eighteen-slot array. It includes four child layouts: a
 * two-row toolbar and a filter/sort bar inside the root, and an empty-result view and a
 * no-connection view inside the content container. It also has thirteen id-mapped views, including
 * a quick-filter area, a departure summary row, a progress animation and the results list. All
 * four child bindings are registered as contained. `invalidateAll`, `hasPendingBindings` and
 * `executeBindings` each handle this binding's flag and then the children in a fixed order:
 * `footerBinding`, `filterBinding`, `pagerBinding`, `sortBinding`.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SearchResultBinding extends ResultListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        // The toolbar and filter/sort layouts are included inside the root (slot 0) and become
        // slots 3 and 6.
        includes.setIncludes(0,
                new String[] {"toolbar_two_row_white", "layout_filter_sort"},
                new int[] {3, 6},
                new int[] {R.layout.toolbar_two_row_white,
                        R.layout.layout_filter_sort});
        // The empty-result and no-connection layouts are included inside slot 1 and become slots 4
        // and 5. Slot 1 is a `ConstraintLayout` passed to the superclass.
        includes.setIncludes(1,
                new String[] {"layout_empty_result", "layout_no_internet_connection"},
                new int[] {4, 5},
                new int[] {R.layout.layout_empty_result,
                        R.layout.layout_no_internet_connection});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shimmer_view_container, 2);
        viewsWithIds.put(R.id.lottie_progress_bar, 7);
        viewsWithIds.put(R.id.container_quick_filter, 8);
        viewsWithIds.put(R.id.linear_layout_departure, 9);
        viewsWithIds.put(R.id.image_view_departure_flight, 10);
        viewsWithIds.put(R.id.text_view_departure_flight, 11);
        viewsWithIds.put(R.id.text_view_departure_price, 12);
        viewsWithIds.put(R.id.text_button_change, 13);
        viewsWithIds.put(R.id.linear_layout_empty_quick_filter, 14);
        viewsWithIds.put(R.id.text_view_count_filter_hide, 15);
        viewsWithIds.put(R.id.button_choose_all_option, 16);
        viewsWithIds.put(R.id.recycler_view, 17);
    }

    public SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eighteen entries cover slots 0–17. The results list, at slot 17, is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private SearchResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four child bindings are cast from slots 3–6 to their layout binding types. A wrong
        // slot here fails with a `ClassCastException` at construction.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (ButtonTextBinding3) bindings[4]
                , (CardRowBinding) bindings[6]
                , (IconDetailBinding) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (com.airbnb.lottie.LottieAnimationView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (ToolbarBinding) bindings[3]
                );
        // Tags are cleared on the header and content layouts, and each of the four children is
        // registered, all before `invalidateAll` below calls into those children.
        this.headerLayout.setTag(null);
        setContainedBinding(this.filterBinding);
        setContainedBinding(this.sortBinding);
        setContainedBinding(this.pagerBinding);
        this.contentLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting first means an invalidation arriving while the children run leaves the
            // flag nonzero for the next pass.
            dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(footerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(filterBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(pagerBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sortBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The first child with pending work ends the check. Only when the flag is 0 and all four
        // children are idle does the method return false.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (pagerBinding.hasPendingBindings()) {
            return true;
        }
        if (sortBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty, then invalidates all four children before `requestRebind`
            // schedules a single pass over them.
            dirtyFlags = 0x10L;
        }
        footerBinding.invalidateAll();
        filterBinding.invalidateAll();
        pagerBinding.invalidateAll();
        sortBinding.invalidateAll();
        requestRebind();
    }

}
