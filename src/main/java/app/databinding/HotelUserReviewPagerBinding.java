/*
 * Abstract holder of views for a user review pager row: a barrier, a card, a review list and five
 * text views. A concrete subclass sets them once through the protected constructor. The static
 * inflate methods build an instance by inflating the row layout resource with either the default
 * or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public abstract class HotelUserReviewPagerBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final CardView cardView;
    public final TextView commentView;
    public final TextView dateView;
    public final TextView nameView;
    public final TextView ratingView;
    public final RecyclerView reviewList;
    public final TextView titleView;

    /**
     * Parameters are ordered by view type, unlike the fields. Same-typed text views could be
     * swapped without a compile error, so callers must keep this order.
     */
    protected HotelUserReviewPagerBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier
        , CardView cardView
        , RecyclerView reviewList
        , TextView titleView
        , TextView ratingView
        , TextView commentView
        , TextView dateView
        , TextView nameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.cardView = cardView;
        this.reviewList = reviewList;
        this.titleView = titleView;
        this.ratingView = ratingView;
        this.commentView = commentView;
        this.dateView = dateView;
        this.nameView = nameView;
    }

    public static HotelUserReviewPagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HotelUserReviewPagerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding inflated for this layout is not a subclass of
        // this type.
        return (HotelUserReviewPagerBinding) inflateInternal(inflater, R.layout.row_hotel_user_review_pager, root, attachToRoot, bindingComponent);
    }

}
