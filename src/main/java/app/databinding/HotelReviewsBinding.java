/*
 * Binds a review score layout made of five repeated rows, each with a title text, a progress bar
 * and a value text. All fifteen child views go to the superclass, and the root constraint layout
 * is kept in mboundView0. The static id table places each row in three consecutive slots: title
 * first, then bar, then value. The private constructor regroups them by type: all bars, then all
 * values, then all titles. Construction tags the root and requests a first pass, and because the
 * layout has no expressions, that pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelReviewsBinding extends ProgressStatusBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public HotelReviewsBinding(DataBindingComponent accessor, View view) {
        // Sixteen slots: slot 0 for the root plus fifteen ids, three per row.
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 16, sIncludes, sViewsWithIds));
    }
    private HotelReviewsBinding(DataBindingComponent component, View root, Object[] objs) {
        // Bars come from slots 2, 5, 8, 11 and 14, values from slots 3 to 15 in steps of three,
        // and titles from slots 1 to 13 in steps of three. The superclass parameter order must
        // match this grouping.
        super(component, root, 0
            , (ProgressBar) objs[2]
            , (ProgressBar) objs[5]
            , (ProgressBar) objs[8]
            , (ProgressBar) objs[11]
            , (ProgressBar) objs[14]
            , (TextView) objs[3]
            , (TextView) objs[6]
            , (TextView) objs[9]
            , (TextView) objs[12]
            , (TextView) objs[15]
            , (TextView) objs[1]
            , (TextView) objs[4]
            , (TextView) objs[7]
            , (TextView) objs[10]
            , (TextView) objs[13]
        );
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id names skip from suffix 3 to 7, but the slots stay consecutive, so the fourth row
        // uses slots 10 to 12.
        sViewsWithIds.put(R.id.text_view_title_hotel_review_1, 1);
        sViewsWithIds.put(R.id.progress_bar_hotel_review_1, 2);
        sViewsWithIds.put(R.id.text_view_hotel_review_1, 3);
        sViewsWithIds.put(R.id.text_view_title_hotel_review_2, 4);
        sViewsWithIds.put(R.id.progress_bar_hotel_review_2, 5);
        sViewsWithIds.put(R.id.text_view_hotel_review_2, 6);
        sViewsWithIds.put(R.id.text_view_title_hotel_review_3, 7);
        sViewsWithIds.put(R.id.progress_bar_hotel_review_3, 8);
        sViewsWithIds.put(R.id.text_view_hotel_review_3, 9);
        sViewsWithIds.put(R.id.text_view_title_hotel_review_7, 10);
        sViewsWithIds.put(R.id.progress_bar_hotel_review_7, 11);
        sViewsWithIds.put(R.id.text_view_hotel_review_7, 12);
        sViewsWithIds.put(R.id.text_view_title_hotel_review_8, 13);
        sViewsWithIds.put(R.id.progress_bar_hotel_review_8, 14);
        sViewsWithIds.put(R.id.text_view_hotel_review_8, 15);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}
