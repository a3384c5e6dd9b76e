/*
 * Holds fifteen view references: five progress bars, five text views and five title text views,
 * each group suffixed 1, 2, 3, 7 and 8. A subclass supplies every view through the protected
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * and then stores each reference once. The fields are final, so none can be replaced after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of HotelReviewsBinding. Fields and constructor follow the arguments that HotelReviewsBinding passes to
 * it; the field names come from the view ids, or from the names HotelReviewsBinding uses.
 */
public abstract class ProgressStatusBinding extends ViewDataBinding {
  /**
   * The progress bars match the first five constructor parameters; a subclass must pass its views
   * in exactly this parameter order.
   */
  public final ProgressBar progressBarHotelReview1;

  public final ProgressBar progressBarHotelReview2;

  public final ProgressBar progressBarHotelReview3;

  public final ProgressBar progressBarHotelReview7;

  public final ProgressBar progressBarHotelReview8;

  /**
   * The remaining ten parameters are all TextView, so a swapped argument still compiles and simply
   * puts the reference in the wrong field.
   */
  public final TextView textViewHotelReview1;

  public final TextView textViewHotelReview2;

  public final TextView textViewHotelReview3;

  public final TextView textViewHotelReview7;

  public final TextView textViewHotelReview8;

  public final TextView textViewTitleHotelReview1;

  public final TextView textViewTitleHotelReview2;

  public final TextView textViewTitleHotelReview3;

  public final TextView textViewTitleHotelReview7;

  public final TextView textViewTitleHotelReview8;

  protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarHotelReview1,
      ProgressBar progressBarHotelReview2,
      ProgressBar progressBarHotelReview3,
      ProgressBar progressBarHotelReview7,
      ProgressBar progressBarHotelReview8,
      TextView textViewHotelReview1,
      TextView textViewHotelReview2,
      TextView textViewHotelReview3,
      TextView textViewHotelReview7,
      TextView textViewHotelReview8,
      TextView textViewTitleHotelReview1,
      TextView textViewTitleHotelReview2,
      TextView textViewTitleHotelReview3,
      TextView textViewTitleHotelReview7,
      TextView textViewTitleHotelReview8) {
    // ViewDataBinding's constructor runs before any field is assigned, as Java requires; a null
    // view argument is stored as null without a check.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarHotelReview1 = progressBarHotelReview1;
    this.progressBarHotelReview2 = progressBarHotelReview2;
    this.progressBarHotelReview3 = progressBarHotelReview3;
    this.progressBarHotelReview7 = progressBarHotelReview7;
    this.progressBarHotelReview8 = progressBarHotelReview8;
    this.textViewHotelReview1 = textViewHotelReview1;
    this.textViewHotelReview2 = textViewHotelReview2;
    this.textViewHotelReview3 = textViewHotelReview3;
    this.textViewHotelReview7 = textViewHotelReview7;
    this.textViewHotelReview8 = textViewHotelReview8;
    this.textViewTitleHotelReview1 = textViewTitleHotelReview1;
    this.textViewTitleHotelReview2 = textViewTitleHotelReview2;
    this.textViewTitleHotelReview3 = textViewTitleHotelReview3;
    this.textViewTitleHotelReview7 = textViewTitleHotelReview7;
    this.textViewTitleHotelReview8 = textViewTitleHotelReview8;
  }
}
