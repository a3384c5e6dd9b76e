/*
 * Serves two different price breakdown layouts through one binding type. One constructor fills a
 * generic set of constraint layouts, numbered icons and rows, and label, amount, tax, discount and
 * total texts. The other fills a set of named rows and texts for coupon, points, unique code,
 * handling fee and total. Each constructor assigns null to every field of the other set, so in any
 * instance only one set holds views, and code that reads a field must know which constructor built
 * the instance or check for null first.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PriceBreakdownBinding extends ViewDataBinding {
  /**
   * First set, filled only by the first constructor and null when the second one built the
   * instance.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View divider;

  /**
   * Second set, filled only by the second constructor and null when the first one built the
   * instance. It is made up of a close image, four row containers and eleven text views.
   */
  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutCoupon;

  @NonNull
  public final LinearLayout linearLayoutPepePoint;

  @NonNull
  public final LinearLayout linearLayoutUniqueCode;

  @NonNull
  public final LinearLayout linearLayoutHandlingFee;

  @NonNull
  public final TextView textViewHotelName;

  @NonNull
  public final TextView textViewRoomPlanName;

  @NonNull
  public final TextView textViewRange;

  @NonNull
  public final TextView textViewBasePrice;

  @NonNull
  public final TextView textViewTaxAndServiceCharge;

  @NonNull
  public final TextView textViewCoupon;

  @NonNull
  public final TextView textViewPepePoint;

  @NonNull
  public final TextView textViewUniqueCode;

  @NonNull
  public final TextView textViewUniqueCodeTitle;

  @NonNull
  public final TextView textViewHandlingFee;

  @NonNull
  public final TextView textViewTotal;

  /**
   * First form: it takes the sixteen views of the first set in the order listed, then nulls the
   * sixteen fields of the second set.
   */
  protected PriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout priceLayout, ConstraintLayout totalLayout, ImageView iconOne,
      ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, TextView labelText, TextView valueText,
      TextView amountText, TextView taxText, TextView discountText, TextView totalText,
      View divider) {
    // Must come first so that ViewDataBinding records the root and observable-field count before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLayout = priceLayout;
    this.totalLayout = totalLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.labelText = labelText;
    this.valueText = valueText;
    this.amountText = amountText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.divider = divider;
    // Java requires every final field to be assigned in each constructor, so each field of the
    // second set must get a value here. Null marks it unused in this form, and reading such a
    // field, for example imageViewClose, gives null.
    this.imageViewClose = null;
    this.linearLayoutCoupon = null;
    this.linearLayoutPepePoint = null;
    this.linearLayoutUniqueCode = null;
    this.linearLayoutHandlingFee = null;
    this.textViewHotelName = null;
    this.textViewRoomPlanName = null;
    this.textViewRange = null;
    this.textViewBasePrice = null;
    this.textViewTaxAndServiceCharge = null;
    this.textViewCoupon = null;
    this.textViewPepePoint = null;
    this.textViewUniqueCode = null;
    this.textViewUniqueCodeTitle = null;
    this.textViewHandlingFee = null;
    this.textViewTotal = null;
  }

  /**
   * The hotel price breakdown dialog (dialog_history_detail_hotel_price_breakdown): one view per
   * price row; the numbered fields stay null.
   */
  protected PriceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imageViewClose
      , LinearLayout linearLayoutCoupon
      , LinearLayout linearLayoutPepePoint
      , LinearLayout linearLayoutUniqueCode
      , LinearLayout linearLayoutHandlingFee
      , TextView textViewHotelName
      , TextView textViewRoomPlanName
      , TextView textViewRange
      , TextView textViewBasePrice
      , TextView textViewTaxAndServiceCharge
      , TextView textViewCoupon
      , TextView textViewPepePoint
      , TextView textViewUniqueCode
      , TextView textViewUniqueCodeTitle
      , TextView textViewHandlingFee
      , TextView textViewTotal
  ) {
    // Same base setup as the other constructor: component, root and observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewClose = imageViewClose;
    this.linearLayoutCoupon = linearLayoutCoupon;
    this.linearLayoutPepePoint = linearLayoutPepePoint;
    this.linearLayoutUniqueCode = linearLayoutUniqueCode;
    this.linearLayoutHandlingFee = linearLayoutHandlingFee;
    this.textViewHotelName = textViewHotelName;
    this.textViewRoomPlanName = textViewRoomPlanName;
    this.textViewRange = textViewRange;
    this.textViewBasePrice = textViewBasePrice;
    this.textViewTaxAndServiceCharge = textViewTaxAndServiceCharge;
    this.textViewCoupon = textViewCoupon;
    this.textViewPepePoint = textViewPepePoint;
    this.textViewUniqueCode = textViewUniqueCode;
    this.textViewUniqueCodeTitle = textViewUniqueCodeTitle;
    this.textViewHandlingFee = textViewHandlingFee;
    this.textViewTotal = textViewTotal;
    // The same final-field rule applies here, so each field of the first set is given null. For
    // example, priceLayout reads as null on an instance built this way.
    this.priceLayout = null;
    this.totalLayout = null;
    this.iconOne = null;
    this.iconTwo = null;
    this.iconThree = null;
    this.iconFour = null;
    this.rowOne = null;
    this.rowTwo = null;
    this.rowThree = null;
    this.labelText = null;
    this.valueText = null;
    this.amountText = null;
    this.taxText = null;
    this.discountText = null;
    this.totalText = null;
    this.divider = null;
  }
}
