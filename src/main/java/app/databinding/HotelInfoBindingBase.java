/*
 * Holds direct references to the thirty-nine views of the hotel information layout so that callers
 * can reach them without findViewById. A subclass supplies every view to the single protected
 * constructor, which forwards the component, root and local field count to ViewDataBinding and
 * then stores each argument in a public final field. No dirty tracking or rebinding lives here;
 * that belongs to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of HotelInfoBinding. Fields and constructor follow the arguments that HotelInfoBinding passes to
 * it; the field names come from the view ids, or from the names HotelInfoBinding uses.
 */
public abstract class HotelInfoBindingBase extends ViewDataBinding {
  /**
   * Each field is final and assigned only in the constructor, so the view it points to is fixed
   * for the binding's life; a null argument is stored as null with no check.
   */
  public final ConstraintLayout constraintLayoutInformation;

  public final ConstraintLayout constraintLayoutPolicy;

  public final FrameLayout frameLayoutHotelFacilities;

  /**
   * Typed as Guideline rather than View, so callers can use its ConstraintLayout-specific setters
   * without a cast.
   */
  public final Guideline guideline6;

  public final ImageView imageRecommend;

  public final ImageView imageView16;

  public final ImageView imageView17;

  public final ImageView imageView18;

  public final ImageView imageViewBigThumbnail;

  public final ImageView imageViewDottedLine;

  public final ImageView imageViewIconDownInfo;

  public final ImageView imageViewIconDownPolicy;

  /**
   * The five star ImageViews are separate fields with no array or list over them; code that
   * updates all five must name each one.
   */
  public final ImageView imageViewStar1;

  public final ImageView imageViewStar2;

  public final ImageView imageViewStar3;

  public final ImageView imageViewStar4;

  public final ImageView imageViewStar5;

  public final LinearLayout layoutNetPrice;

  public final LinearLayout linearLayoutInformation;

  public final LinearLayout linearLayoutPolicy;

  public final LinearLayout linearLayoutStar;

  public final LinearLayout linearLayoutTaxPrice;

  public final TextView textView14;

  public final TextView textView18;

  public final TextView textViewDateCheckin;

  public final TextView textViewDateCheckout;

  public final TextView textViewDateStaydate;

  public final TextView textViewDetailPrice;

  public final TextView textViewHotelAddress;

  public final TextView textViewHotelName;

  public final TextView textViewHotelType;

  public final TextView textViewOriginalRoomPriceNet;

  public final TextView textViewRangeDayTotalNet;

  public final TextView textViewRoomTypeNet;

  public final TextView textViewSubtotalRoomPriceNet;

  public final TextView textViewTax;

  public final TextView textViewTotalNet;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  public final View viewBackgroundGreyMid;

  public final View viewBackgroundGreyTop;

  /**
   * Parameters are positional and many share a type: swapping two ImageView or TextView arguments
   * in a subclass call still compiles but wires the wrong view to the field, so the order must
   * follow the field list exactly.
   */
  protected HotelInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutInformation,
      ConstraintLayout constraintLayoutPolicy,
      FrameLayout frameLayoutHotelFacilities,
      Guideline guideline6,
      ImageView imageRecommend,
      ImageView imageView16,
      ImageView imageView17,
      ImageView imageView18,
      ImageView imageViewBigThumbnail,
      ImageView imageViewDottedLine,
      ImageView imageViewIconDownInfo,
      ImageView imageViewIconDownPolicy,
      ImageView imageViewStar1,
      ImageView imageViewStar2,
      ImageView imageViewStar3,
      ImageView imageViewStar4,
      ImageView imageViewStar5,
      LinearLayout layoutNetPrice,
      LinearLayout linearLayoutInformation,
      LinearLayout linearLayoutPolicy,
      LinearLayout linearLayoutStar,
      LinearLayout linearLayoutTaxPrice,
      TextView textView14,
      TextView textView18,
      TextView textViewDateCheckin,
      TextView textViewDateCheckout,
      TextView textViewDateStaydate,
      TextView textViewDetailPrice,
      TextView textViewHotelAddress,
      TextView textViewHotelName,
      TextView textViewHotelType,
      TextView textViewOriginalRoomPriceNet,
      TextView textViewRangeDayTotalNet,
      TextView textViewRoomTypeNet,
      TextView textViewSubtotalRoomPriceNet,
      TextView textViewTax,
      TextView textViewTotalNet,
      View viewBackgroundGreyMid,
      View viewBackgroundGreyTop) {
    // _bindingComponent is typed Object here, and _localFieldCount is passed through unchanged; it
    // sets how many observable fields ViewDataBinding tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies with no checks; a null view stays null and surfaces only when a
    // caller dereferences the field.
    this.constraintLayoutInformation = constraintLayoutInformation;
    this.constraintLayoutPolicy = constraintLayoutPolicy;
    this.frameLayoutHotelFacilities = frameLayoutHotelFacilities;
    this.guideline6 = guideline6;
    this.imageRecommend = imageRecommend;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageViewBigThumbnail = imageViewBigThumbnail;
    this.imageViewDottedLine = imageViewDottedLine;
    this.imageViewIconDownInfo = imageViewIconDownInfo;
    this.imageViewIconDownPolicy = imageViewIconDownPolicy;
    this.imageViewStar1 = imageViewStar1;
    this.imageViewStar2 = imageViewStar2;
    this.imageViewStar3 = imageViewStar3;
    this.imageViewStar4 = imageViewStar4;
    this.imageViewStar5 = imageViewStar5;
    this.layoutNetPrice = layoutNetPrice;
    this.linearLayoutInformation = linearLayoutInformation;
    this.linearLayoutPolicy = linearLayoutPolicy;
    this.linearLayoutStar = linearLayoutStar;
    this.linearLayoutTaxPrice = linearLayoutTaxPrice;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textViewDateCheckin = textViewDateCheckin;
    this.textViewDateCheckout = textViewDateCheckout;
    this.textViewDateStaydate = textViewDateStaydate;
    this.textViewDetailPrice = textViewDetailPrice;
    this.textViewHotelAddress = textViewHotelAddress;
    this.textViewHotelName = textViewHotelName;
    this.textViewHotelType = textViewHotelType;
    this.textViewOriginalRoomPriceNet = textViewOriginalRoomPriceNet;
    this.textViewRangeDayTotalNet = textViewRangeDayTotalNet;
    this.textViewRoomTypeNet = textViewRoomTypeNet;
    this.textViewSubtotalRoomPriceNet = textViewSubtotalRoomPriceNet;
    this.textViewTax = textViewTax;
    this.textViewTotalNet = textViewTotalNet;
    this.viewBackgroundGreyMid = viewBackgroundGreyMid;
    this.viewBackgroundGreyTop = viewBackgroundGreyTop;
  }
}
