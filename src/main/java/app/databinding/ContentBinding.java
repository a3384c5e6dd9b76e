/*
 * Abstract holder for the room price card's views: a choose-room button, a chevron, the discount
 * and price layouts, the crossed-out price block and its texts, and a crossing view.
 * RoomPriceBinding finds the views and passes them up; this class only stores them in public final
 * fields for callers and binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RoomPriceBinding. Fields and constructor follow the arguments that RoomPriceBinding passes to
 * it; the field names come from the view ids, or from the names RoomPriceBinding uses.
 */
public abstract class ContentBinding extends ViewDataBinding {
  public final Button buttonChooseRoom;

  public final ImageView imageViewChevron;

  public final LinearLayout linearLayoutDiscountPrice;

  public final LinearLayout linearLayoutPrice;

  public final RelativeLayout relativeLayoutCrossedPrice;

  public final TextView textViewAdditionalDiscount;

  public final TextView textViewCrossedPrice;

  public final TextView textViewDiscount;

  public final TextView textViewFinalPrice;

  public final TextView textViewPerNight;

  public final TextView textViewTaxIncluded;

  /**
   * Typed as plain View, so any view type at this id fits.
   */
  public final View viewCrossed;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass its
   * casts in this same order; swapping two TextViews would compile and mislabel the views.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonChooseRoom,
      ImageView imageViewChevron,
      LinearLayout linearLayoutDiscountPrice,
      LinearLayout linearLayoutPrice,
      RelativeLayout relativeLayoutCrossedPrice,
      TextView textViewAdditionalDiscount,
      TextView textViewCrossedPrice,
      TextView textViewDiscount,
      TextView textViewFinalPrice,
      TextView textViewPerNight,
      TextView textViewTaxIncluded,
      View viewCrossed) {
    // The fields are final, so they are set once here and never replaced for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChooseRoom = buttonChooseRoom;
    this.imageViewChevron = imageViewChevron;
    this.linearLayoutDiscountPrice = linearLayoutDiscountPrice;
    this.linearLayoutPrice = linearLayoutPrice;
    this.relativeLayoutCrossedPrice = relativeLayoutCrossedPrice;
    this.textViewAdditionalDiscount = textViewAdditionalDiscount;
    this.textViewCrossedPrice = textViewCrossedPrice;
    this.textViewDiscount = textViewDiscount;
    this.textViewFinalPrice = textViewFinalPrice;
    this.textViewPerNight = textViewPerNight;
    this.textViewTaxIncluded = textViewTaxIncluded;
    this.viewCrossed = viewCrossed;
  }
}
