/*
 * Holds public final references to every view of one layout, set once by the subclass that maps
 * the views. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It then copies its 37 view arguments into fields of the same name. No dirty
 * flags or rebind logic live here; those belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FlightSearchBinding. Fields and constructor follow the arguments that FlightSearchBinding passes to
 * it; the field names come from the view ids, or from the names FlightSearchBinding uses.
 */
public abstract class FlightHomeBinding2 extends ViewDataBinding {
  /**
   * Fields are public and final: callers read them directly, they cannot be reassigned, and each
   * holds whatever the subclass passed, null included.
   */
  public final Button buttonSearch;

  public final ConstraintLayout constraintLayoutFromTo;

  public final ConstraintLayout view0;

  public final ImageView dotBot;

  public final ImageView dotTop;

  public final ImageView imageViewClass;

  public final ImageView imageViewDepartType;

  public final ImageView imageViewReturnType;

  public final ImageView imageViewSeat;

  public final ImageView imageViewSwapDestination;

  public final LinearLayout linearLayout3;

  public final RelativeLayout relativeLayoutChooseClass;

  public final RelativeLayout relativeLayoutChoosePassenger;

  public final RelativeLayout relativeLayoutDepartureDate;

  public final RelativeLayout relativeLayoutFrom;

  public final RelativeLayout relativeLayoutReturnDate;

  public final RelativeLayout relativeLayoutTo;

  /**
   * The separator fields are typed as plain View, so this base accepts any view class for them.
   */
  public final View separatorClass;

  public final View separatorDepart;

  public final View separatorDestination;

  public final View separatorFromDestination;

  public final View separatorPassenger;

  public final View separatorReturnDate;

  /**
   * Typed as the androidx.appcompat SwitchCompat, so the subclass must hand in that widget or a
   * subclass of it.
   */
  public final SwitchCompat switchCompatTwoWay;

  public final TextView textViewDepartureDate;

  public final TextView textViewDepartureDateTitle;

  public final TextView textViewFrom;

  public final TextView textViewFromTitle;

  public final TextView textViewReturnDate;

  public final TextView textViewReturnDateTitle;

  public final TextView textViewSelectClass;

  public final TextView textViewSelectClassTitle;

  public final TextView textViewSelectPassenger;

  public final TextView textViewSelectPassengerTitle;

  public final TextView textViewTo;

  public final TextView textViewToTitle;

  public final TextView textViewTripType;

  /**
   * Arguments are matched by position, not by name. Swapping two of the same type, such as two
   * TextViews, still compiles but wires the wrong view into a field.
   */
  protected FlightHomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSearch,
      ConstraintLayout constraintLayoutFromTo,
      ConstraintLayout view0,
      ImageView dotBot,
      ImageView dotTop,
      ImageView imageViewClass,
      ImageView imageViewDepartType,
      ImageView imageViewReturnType,
      ImageView imageViewSeat,
      ImageView imageViewSwapDestination,
      LinearLayout linearLayout3,
      RelativeLayout relativeLayoutChooseClass,
      RelativeLayout relativeLayoutChoosePassenger,
      RelativeLayout relativeLayoutDepartureDate,
      RelativeLayout relativeLayoutFrom,
      RelativeLayout relativeLayoutReturnDate,
      RelativeLayout relativeLayoutTo,
      View separatorClass,
      View separatorDepart,
      View separatorDestination,
      View separatorFromDestination,
      View separatorPassenger,
      View separatorReturnDate,
      SwitchCompat switchCompatTwoWay,
      TextView textViewDepartureDate,
      TextView textViewDepartureDateTitle,
      TextView textViewFrom,
      TextView textViewFromTitle,
      TextView textViewReturnDate,
      TextView textViewReturnDateTitle,
      TextView textViewSelectClass,
      TextView textViewSelectClassTitle,
      TextView textViewSelectPassenger,
      TextView textViewSelectPassengerTitle,
      TextView textViewTo,
      TextView textViewToTitle,
      TextView textViewTripType) {
    // ViewDataBinding must be constructed first; the local field count tells it how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks, so a null argument becomes a null field that callers
    // must tolerate.
    this.buttonSearch = buttonSearch;
    this.constraintLayoutFromTo = constraintLayoutFromTo;
    this.view0 = view0;
    this.dotBot = dotBot;
    this.dotTop = dotTop;
    this.imageViewClass = imageViewClass;
    this.imageViewDepartType = imageViewDepartType;
    this.imageViewReturnType = imageViewReturnType;
    this.imageViewSeat = imageViewSeat;
    this.imageViewSwapDestination = imageViewSwapDestination;
    this.linearLayout3 = linearLayout3;
    this.relativeLayoutChooseClass = relativeLayoutChooseClass;
    this.relativeLayoutChoosePassenger = relativeLayoutChoosePassenger;
    this.relativeLayoutDepartureDate = relativeLayoutDepartureDate;
    this.relativeLayoutFrom = relativeLayoutFrom;
    this.relativeLayoutReturnDate = relativeLayoutReturnDate;
    this.relativeLayoutTo = relativeLayoutTo;
    this.separatorClass = separatorClass;
    this.separatorDepart = separatorDepart;
    this.separatorDestination = separatorDestination;
    this.separatorFromDestination = separatorFromDestination;
    this.separatorPassenger = separatorPassenger;
    this.separatorReturnDate = separatorReturnDate;
    this.switchCompatTwoWay = switchCompatTwoWay;
    this.textViewDepartureDate = textViewDepartureDate;
    this.textViewDepartureDateTitle = textViewDepartureDateTitle;
    this.textViewFrom = textViewFrom;
    this.textViewFromTitle = textViewFromTitle;
    this.textViewReturnDate = textViewReturnDate;
    this.textViewReturnDateTitle = textViewReturnDateTitle;
    this.textViewSelectClass = textViewSelectClass;
    this.textViewSelectClassTitle = textViewSelectClassTitle;
    this.textViewSelectPassenger = textViewSelectPassenger;
    this.textViewSelectPassengerTitle = textViewSelectPassengerTitle;
    this.textViewTo = textViewTo;
    this.textViewToTitle = textViewToTitle;
    this.textViewTripType = textViewTripType;
  }
}
