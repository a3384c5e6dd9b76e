/*
 * Fills the ItemFlightSummaryBinding fields for a review section: a constraint layout root that
 * includes three nested layouts, each with its own binding, plus two text views. The constructor
 * links the three child bindings to this one. invalidateAll, hasPendingBindings and
 * executeBindings first handle this binding's own flag, then forward to includeArrival,
 * includeDeparture and includeRating. Nothing is bound directly here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelReviewBindingImpl extends ItemFlightSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root at 0, the three included layouts at 1 to 3, and the two ids
        // below at 4 and 5; the include list hangs off slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"layout_detail_hotel_review_point", "layout_detail_hotel_review_point_detail", "view_shimmer_review"},
            new int[]{1, 2, 3}, new int[]{R.layout.layout_detail_hotel_review_point, R.layout.layout_detail_hotel_review_point_detail, R.layout.view_shimmer_review});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_rating_feedback_title, 4);
        sViewsWithIds.put(R.id.text_view_see_all_review, 5);
    }

    public HotelReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotelReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, so the bit that invalidateAll sets, 0x8, is 1L << 3, just past
        // bits 0 to 2.
        super(bindingComponent, root, 3
            , (ProgressStatusBinding) bindings[2]
            , (IconWithTwoTextBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ShimmerBinding2) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // setContainedBinding makes each child route its rebind requests through this binding, so
        // the children refresh during this binding's pass.
        setContainedBinding(this.includeDeparture);
        setContainedBinding(this.includeArrival);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.includeRating);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        this.includeArrival.invalidateAll();
        this.includeDeparture.invalidateAll();
        this.includeRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is checked first; otherwise, any child with pending work makes the whole
        // binding pending.
        if (includeArrival.hasPendingBindings()) {
            return true;
        }
        if (includeDeparture.hasPendingBindings()) {
            return true;
        }
        if (includeRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run after this binding's flag is cleared, in the same order as in
        // invalidateAll.
        ViewDataBinding.executeBindingsOn(includeArrival);
        ViewDataBinding.executeBindingsOn(includeDeparture);
        ViewDataBinding.executeBindingsOn(includeRating);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
