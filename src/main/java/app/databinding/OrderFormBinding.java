/*
 * Holds the views of one inflated layout as public final fields, plus one nested binding for an
 * included layout. A subclass maps the layout, casts each slot and hands the results to the single
 * constructor, which stores each one once. Because every field is final, a field cannot point at
 * another view after construction. The root view, the binding component and the local field count
 * go up to ViewDataBinding instead of into fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HotelRoomBinding. Fields and constructor follow the arguments that HotelRoomBinding passes to
 * it; the field names come from the view ids, or from the names HotelRoomBinding uses.
 */
public abstract class OrderFormBinding extends ViewDataBinding {
  public final Button buttonChooseRoom;

  public final TextView buttonDetail;

  public final ImageView imageViewBreakfast;

  public final ImageView imageViewRefund;

  /**
   * Unlike the other fields, this one holds a child binding rather than a view, so the included
   * layout's views are reached through that binding's own fields.
   */
  public final CardImageTextBinding includedSummary;

  public final LinearLayout layoutFirst;

  public final LinearLayout linearLayoutDiscountPrice;

  public final LinearLayout linearLayoutFacilities;

  public final LinearLayout layoutFourth;

  public final LinearLayout linearLayoutRefund;

  public final TextView textPriceDesc;

  public final TextView textRoomName;

  public final TextView textRoomPlan;

  public final TextView textViewAdditionalDiscount;

  public final TextView textViewBreakfast;

  public final TextView textViewDiscount;

  public final TextView textViewFinalPrice;

  public final TextView textViewOriginalPrice;

  public final TextView textViewPepeReward;

  public final TextView textViewRefund;

  public final View viewCrossed;

  /**
   * Arguments are matched by position. Two views of the same type passed in the wrong order, such
   * as two TextViews, still compile but land in each other's fields, so the caller's order must
   * match this list exactly. A null argument is stored as it is.
   */
  protected OrderFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChooseRoom,
      TextView buttonDetail,
      ImageView imageViewBreakfast,
      ImageView imageViewRefund,
      CardImageTextBinding includedSummary,
      LinearLayout layoutFirst,
      LinearLayout linearLayoutDiscountPrice,
      LinearLayout linearLayoutFacilities,
      LinearLayout layoutFourth,
      LinearLayout linearLayoutRefund,
      TextView textPriceDesc,
      TextView textRoomName,
      TextView textRoomPlan,
      TextView textViewAdditionalDiscount,
      TextView textViewBreakfast,
      TextView textViewDiscount,
      TextView textViewFinalPrice,
      TextView textViewOriginalPrice,
      TextView textViewPepeReward,
      TextView textViewRefund,
      View viewCrossed) {
    // Java requires this call first, so the base ViewDataBinding holds the root and component
    // before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChooseRoom = buttonChooseRoom;
    this.buttonDetail = buttonDetail;
    this.imageViewBreakfast = imageViewBreakfast;
    this.imageViewRefund = imageViewRefund;
    this.includedSummary = includedSummary;
    this.layoutFirst = layoutFirst;
    this.linearLayoutDiscountPrice = linearLayoutDiscountPrice;
    this.linearLayoutFacilities = linearLayoutFacilities;
    this.layoutFourth = layoutFourth;
    this.linearLayoutRefund = linearLayoutRefund;
    this.textPriceDesc = textPriceDesc;
    this.textRoomName = textRoomName;
    this.textRoomPlan = textRoomPlan;
    this.textViewAdditionalDiscount = textViewAdditionalDiscount;
    this.textViewBreakfast = textViewBreakfast;
    this.textViewDiscount = textViewDiscount;
    this.textViewFinalPrice = textViewFinalPrice;
    this.textViewOriginalPrice = textViewOriginalPrice;
    this.textViewPepeReward = textViewPepeReward;
    this.textViewRefund = textViewRefund;
    this.viewCrossed = viewCrossed;
  }
}
