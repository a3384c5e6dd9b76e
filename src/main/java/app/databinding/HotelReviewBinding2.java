/*
 * Builds a review screen from a coordinator root with an app bar, a collapsing toolbar, a nested
 * scroll area and a review list. It embeds seven child bindings: a rating header, an error layout
 * and five identical shimmer placeholders. `mapBindings` fills sixteen slots. Three of the
 * containers (slots 0–2) are kept here, and the others are passed to the superclass. Every child
 * is registered as contained, so `invalidateAll`, `hasPendingBindings` and `executeBindings` each
 * walk the same seven children after handling this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelReviewBinding2 extends CollapsingHeaderBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // Includes are keyed by the slot of the parent view they sit in. The rating layout inside
        // slot 1 becomes slot 4, and the error layout inside slot 2 becomes slot 5.
        includes.setIncludes(1,
                new String[] {"layout_hotel_rating"},
                new int[] {4},
                new int[] {R.layout.layout_hotel_rating});
        includes.setIncludes(2,
                new String[] {"layout_hotel_review_error"},
                new int[] {5},
                new int[] {R.layout.layout_hotel_review_error});
        // The same shimmer layout is included five times inside slot 3, at slots 6 through 10.
        // Each instance gets its own binding object.
        includes.setIncludes(3,
                new String[] {"layout_hotel_review_shimmer", "layout_hotel_review_shimmer", "layout_hotel_review_shimmer", "layout_hotel_review_shimmer", "layout_hotel_review_shimmer"},
                new int[] {6, 7, 8, 9, 10},
                new int[] {R.layout.layout_hotel_review_shimmer,
                        R.layout.layout_hotel_review_shimmer,
                        R.layout.layout_hotel_review_shimmer,
                        R.layout.layout_hotel_review_shimmer,
                        R.layout.layout_hotel_review_shimmer});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appBar, 11);
        viewsWithIds.put(R.id.tbCollapsing, 12);
        viewsWithIds.put(R.id.text_view_all_review, 13);
        viewsWithIds.put(R.id.text_view_filter, 14);
        viewsWithIds.put(R.id.recycler_view_review, 15);
    }
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @androidx.annotation.NonNull
    private final ShimmerBinding4 shimmerFirst;
    @androidx.annotation.NonNull
    private final ShimmerBinding4 shimmerSecond;
    @androidx.annotation.NonNull
    private final ShimmerBinding4 shimmerThird;
    @androidx.annotation.NonNull
    private final ShimmerBinding4 shimmerFourth;
    @androidx.annotation.NonNull
    private final ShimmerBinding4 shimmerFifth;

    public HotelReviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen entries cover slots 0–15. Slot 15, the review list, is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private HotelReviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[11]
                , (ImageThreeTextItemBinding) bindings[5]
                , (ItemFlightSummaryBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                );
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.toolbarBinding);
        // `rootLayout` is a superclass field set from the arguments above. Its marker tag is
        // cleared here alongside the three containers kept in this class.
        this.rootLayout.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[2];
        this.scrollRoot.setTag(null);
        this.shimmerFirst = (ShimmerBinding4) bindings[6];
        setContainedBinding(this.shimmerFirst);
        this.shimmerSecond = (ShimmerBinding4) bindings[7];
        setContainedBinding(this.shimmerSecond);
        this.shimmerThird = (ShimmerBinding4) bindings[8];
        setContainedBinding(this.shimmerThird);
        this.shimmerFourth = (ShimmerBinding4) bindings[9];
        setContainedBinding(this.shimmerFourth);
        this.shimmerFifth = (ShimmerBinding4) bindings[10];
        setContainedBinding(this.shimmerFifth);
        // Tags the root with this binding only after every child is assigned, so no lookup can
        // find a half-built binding.
        setRootTag(root);
        // Must be last: it calls `invalidateAll` on all seven children, which are only non-null
        // after the assignments above.
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before children run. An `invalidateAll` that lands during the
            // child passes leaves a new nonzero flag for the next pass instead of being lost.
            dirtyFlags = 0L;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
        // Each shimmer placeholder is flushed separately; skipping one would leave its pending
        // work until its own rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerSecond);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerThird);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerFourth);
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerFifth);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checks stop at the first pending child. With this binding's flag at 0 and all seven
        // children idle, the method returns false.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerFirst.hasPendingBindings()) {
            return true;
        }
        if (shimmerSecond.hasPendingBindings()) {
            return true;
        }
        if (shimmerThird.hasPendingBindings()) {
            return true;
        }
        if (shimmerFourth.hasPendingBindings()) {
            return true;
        }
        if (shimmerFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets this binding's bit and then invalidates every child, so one call refreshes the
            // whole screen including all five placeholders.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        headerBinding.invalidateAll();
        shimmerFirst.invalidateAll();
        shimmerSecond.invalidateAll();
        shimmerThird.invalidateAll();
        shimmerFourth.invalidateAll();
        shimmerFifth.invalidateAll();
        requestRebind();
    }

}
