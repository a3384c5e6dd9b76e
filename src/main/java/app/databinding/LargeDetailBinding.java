/*
 * Gives typed access to a detail layout with hotel and room texts, price and discount texts, left
 * and right frames and containers, plus an included footer layout exposed as its own binding. A
 * subclass passes every view and the nested ToolbarBinding4 to the protected constructor, which
 * stores them in public final fields after ViewDataBinding's constructor has run. No values are
 * bound here; callers write prices, names and status into the text views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LargeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutBody;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final FrameLayout layoutFrameLeft;
    @NonNull
    public final FrameLayout layoutFrameRight;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TextView textViewHotelAddress;
    @NonNull
    public final TextView textViewHotelName;
    @NonNull
    public final TextView textViewHotelPrice;
    @NonNull
    public final TextView textViewOriginalPrice;
    @NonNull
    public final TextView textViewPercentDiscount;
    @NonNull
    public final TextView textViewRoomCapacity;
    @NonNull
    public final TextView textViewRoomName;
    @NonNull
    public final TextView textViewRoomRemaining;
    @NonNull
    public final TextView textViewStatus;
    @NonNull
    public final TextView textViewSubstitle;
    /**
     * This field is a binding rather than a View, so the footer's own views are reached through it
     * and its root through toolbarFooter.getRoot().
     */
    @NonNull
    public final ToolbarBinding4 toolbarFooter;

    /**
     * Ten TextViews follow one another, and the two ConstraintLayouts, two FrameLayouts and two
     * LinearLayouts also come in same-typed pairs. The compiler cannot catch a swap between any of
     * these, so the subclass must keep this exact order.
     */
    protected LargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutBody, ConstraintLayout layoutContent, FrameLayout layoutFrameLeft,
        FrameLayout layoutFrameRight, LinearLayout layoutLeft, LinearLayout layoutRight,
        TextView textViewHotelAddress, TextView textViewHotelName, TextView textViewHotelPrice,
        TextView textViewOriginalPrice, TextView textViewPercentDiscount,
        TextView textViewRoomCapacity, TextView textViewRoomName, TextView textViewRoomRemaining,
        TextView textViewStatus, TextView textViewSubstitle, ToolbarBinding4 toolbarFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBody = layoutBody;
        this.layoutContent = layoutContent;
        this.layoutFrameLeft = layoutFrameLeft;
        this.layoutFrameRight = layoutFrameRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.textViewHotelAddress = textViewHotelAddress;
        this.textViewHotelName = textViewHotelName;
        this.textViewHotelPrice = textViewHotelPrice;
        this.textViewOriginalPrice = textViewOriginalPrice;
        this.textViewPercentDiscount = textViewPercentDiscount;
        this.textViewRoomCapacity = textViewRoomCapacity;
        this.textViewRoomName = textViewRoomName;
        this.textViewRoomRemaining = textViewRoomRemaining;
        this.textViewStatus = textViewStatus;
        this.textViewSubstitle = textViewSubstitle;
        this.toolbarFooter = toolbarFooter;
    }
}
