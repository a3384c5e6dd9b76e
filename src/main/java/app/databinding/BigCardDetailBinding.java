/*
 * Holds direct references to the views of one card layout that shows booking, flight and order
 * details, so callers can set text, images and visibility without looking views up by id. A
 * subclass finds each view and passes it to the protected constructor. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores every view in
 * a public final field. The class declares no bindings or listeners of its own; all content is
 * written into these fields by whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because view lookup and binding execution belong to a subclass; this level only fixes
 * which views exist and their types.
 */
public abstract class BigCardDetailBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineCenter;
    @NonNull
    public final ImageView imageViewBudgetInsurance;
    @NonNull
    public final ImageView imageViewChangeDate;
    @NonNull
    public final ImageView imageViewFlexibleDateLeft;
    @NonNull
    public final ImageView imageViewFlexibleDateRight;
    @NonNull
    public final ImageView imageViewLocationTo;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final View lineSeparateBottom;
    @NonNull
    public final View lineSeparateTop;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final TextView textViewBookingNumber;
    @NonNull
    public final TextView textViewFlightClassAndDuration;
    @NonNull
    public final TextView textViewFlightNumber;
    @NonNull
    public final TextView textViewNegoNamePrice;
    @NonNull
    public final TextView textViewOrderDate;
    @NonNull
    public final TextView textViewOrderId;
    @NonNull
    public final TextView textViewOrderStatus;
    @NonNull
    public final TextView textViewOrderStatusDetail;
    @NonNull
    public final TextView textViewReviewMessage;
    @NonNull
    public final TextView textViewTitleBooking;
    @NonNull
    public final View viewSeparateBottomCard;
    @NonNull
    public final View viewSeparateTopCard;

    /**
     * Parameters arrive in a fixed order that the subclass must match exactly. Neighbouring ones
     * often share a type (five ImageViews, ten TextViews, four plain Views), so a swap would
     * compile yet put content in the wrong view. No null check happens here, so the NonNull
     * promise on each field holds only if the caller passes views that exist.
     */
    protected BigCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, Guideline guidelineCenter,
        ImageView imageViewBudgetInsurance, ImageView imageViewChangeDate,
        ImageView imageViewFlexibleDateLeft, ImageView imageViewFlexibleDateRight,
        ImageView imageViewLocationTo, LinearLayout layoutContainer, View lineSeparateBottom,
        View lineSeparateTop, RelativeLayout layoutRelative, TextView textViewBookingNumber,
        TextView textViewFlightClassAndDuration, TextView textViewFlightNumber,
        TextView textViewNegoNamePrice, TextView textViewOrderDate, TextView textViewOrderId,
        TextView textViewOrderStatus, TextView textViewOrderStatusDetail,
        TextView textViewReviewMessage, TextView textViewTitleBooking, View viewSeparateBottomCard,
        View viewSeparateTopCard) {
        // Java requires the superclass call first, so the fields below are still unset while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.guidelineCenter = guidelineCenter;
        this.imageViewBudgetInsurance = imageViewBudgetInsurance;
        this.imageViewChangeDate = imageViewChangeDate;
        this.imageViewFlexibleDateLeft = imageViewFlexibleDateLeft;
        this.imageViewFlexibleDateRight = imageViewFlexibleDateRight;
        this.imageViewLocationTo = imageViewLocationTo;
        this.layoutContainer = layoutContainer;
        this.lineSeparateBottom = lineSeparateBottom;
        this.lineSeparateTop = lineSeparateTop;
        this.layoutRelative = layoutRelative;
        this.textViewBookingNumber = textViewBookingNumber;
        this.textViewFlightClassAndDuration = textViewFlightClassAndDuration;
        this.textViewFlightNumber = textViewFlightNumber;
        this.textViewNegoNamePrice = textViewNegoNamePrice;
        this.textViewOrderDate = textViewOrderDate;
        this.textViewOrderId = textViewOrderId;
        this.textViewOrderStatus = textViewOrderStatus;
        this.textViewOrderStatusDetail = textViewOrderStatusDetail;
        this.textViewReviewMessage = textViewReviewMessage;
        this.textViewTitleBooking = textViewTitleBooking;
        this.viewSeparateBottomCard = viewSeparateBottomCard;
        this.viewSeparateTopCard = viewSeparateTopCard;
    }
}
