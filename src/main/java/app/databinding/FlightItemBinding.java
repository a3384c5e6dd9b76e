/*
 * Holds public final references to the 38 views that FlightTripInfoBinding passes in, one field
 * per constructor argument. The constructor passes the binding component, root and local field
 * count up to ViewDataBinding and then stores each view unchanged. There is no flag handling or
 * rebind code; the subclass owns that.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of FlightTripInfoBinding. Fields and constructor follow the arguments that FlightTripInfoBinding passes to
 * it; the field names come from the view ids, or from the names FlightTripInfoBinding uses.
 */
public abstract class FlightItemBinding extends ViewDataBinding {
  /**
   * Public final: set once in the constructor and read directly by callers; a null argument stays
   * null.
   */
  public final CardView cardViewTransit;

  public final ConstraintLayout constraintLayoutFlightInfo;

  public final ConstraintLayout constraintLayoutStopOver;

  /**
   * A ConstraintLayout Guideline is a layout-only helper that draws nothing. The field lets code
   * reach it like any other view.
   */
  public final Guideline guideline;

  public final ImageView imageViewAirline;

  public final ImageView imageViewFreeLuggage;

  public final ImageView imageViewFreeMeal;

  public final ImageView imageViewIconStopOver;

  public final ImageView imageViewRefundable;

  public final ImageView imageViewStopOver;

  public final ImageView imageViewTransit;

  /**
   * Typed View rather than a binding class, so only the view is reachable through this field. No
   * nested binding is invalidated or rebound from here.
   */
  public final View include;

  public final ConstraintLayout layoutTripHeader;

  public final LinearLayout linearLayoutSeeMoreBenefits;

  /**
   * A plain View like include; no narrower class is required of it.
   */
  public final View separatorOperated;

  public final TextView textViewAirline;

  public final TextView textViewAirlineCodeClass;

  public final TextView textViewDepartAirport;

  public final TextView textViewDepartCity;

  public final TextView textViewDepartDate;

  public final TextView textViewDepartTerminal;

  public final TextView textViewDepartTime;

  public final TextView textViewDuration;

  public final TextView textViewFlightDate;

  public final TextView textViewFlightDuration;

  public final TextView textViewFlightPassenger;

  public final TextView textViewFreeLuggage;

  public final TextView textViewFreeMeal;

  public final TextView textViewOperatedBy;

  public final TextView textViewRefundable;

  public final TextView textViewReturnAirport;

  public final TextView textViewReturnCity;

  public final TextView textViewReturnDate;

  public final TextView textViewReturnTerminal;

  public final TextView textViewReturnTime;

  public final TextView textViewStopOverInfo;

  public final TextView textViewTicketIncluded;

  public final TextView textViewTransit;

  /**
   * The long parameter list is positional. Two arguments of the same type, for example
   * textViewDepartTime and textViewReturnTime, can be swapped without a compile error yet land in
   * the wrong fields.
   */
  protected FlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewTransit,
      ConstraintLayout constraintLayoutFlightInfo,
      ConstraintLayout constraintLayoutStopOver,
      Guideline guideline,
      ImageView imageViewAirline,
      ImageView imageViewFreeLuggage,
      ImageView imageViewFreeMeal,
      ImageView imageViewIconStopOver,
      ImageView imageViewRefundable,
      ImageView imageViewStopOver,
      ImageView imageViewTransit,
      View include,
      ConstraintLayout layoutTripHeader,
      LinearLayout linearLayoutSeeMoreBenefits,
      View separatorOperated,
      TextView textViewAirline,
      TextView textViewAirlineCodeClass,
      TextView textViewDepartAirport,
      TextView textViewDepartCity,
      TextView textViewDepartDate,
      TextView textViewDepartTerminal,
      TextView textViewDepartTime,
      TextView textViewDuration,
      TextView textViewFlightDate,
      TextView textViewFlightDuration,
      TextView textViewFlightPassenger,
      TextView textViewFreeLuggage,
      TextView textViewFreeMeal,
      TextView textViewOperatedBy,
      TextView textViewRefundable,
      TextView textViewReturnAirport,
      TextView textViewReturnCity,
      TextView textViewReturnDate,
      TextView textViewReturnTerminal,
      TextView textViewReturnTime,
      TextView textViewStopOverInfo,
      TextView textViewTicketIncluded,
      TextView textViewTransit) {
    // The super call comes first, as Java requires; ViewDataBinding keeps the component and root
    // and sizes its field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference; the views are not inspected, copied or null-checked
    // here.
    this.cardViewTransit = cardViewTransit;
    this.constraintLayoutFlightInfo = constraintLayoutFlightInfo;
    this.constraintLayoutStopOver = constraintLayoutStopOver;
    this.guideline = guideline;
    this.imageViewAirline = imageViewAirline;
    this.imageViewFreeLuggage = imageViewFreeLuggage;
    this.imageViewFreeMeal = imageViewFreeMeal;
    this.imageViewIconStopOver = imageViewIconStopOver;
    this.imageViewRefundable = imageViewRefundable;
    this.imageViewStopOver = imageViewStopOver;
    this.imageViewTransit = imageViewTransit;
    this.include = include;
    this.layoutTripHeader = layoutTripHeader;
    this.linearLayoutSeeMoreBenefits = linearLayoutSeeMoreBenefits;
    this.separatorOperated = separatorOperated;
    this.textViewAirline = textViewAirline;
    this.textViewAirlineCodeClass = textViewAirlineCodeClass;
    this.textViewDepartAirport = textViewDepartAirport;
    this.textViewDepartCity = textViewDepartCity;
    this.textViewDepartDate = textViewDepartDate;
    this.textViewDepartTerminal = textViewDepartTerminal;
    this.textViewDepartTime = textViewDepartTime;
    this.textViewDuration = textViewDuration;
    this.textViewFlightDate = textViewFlightDate;
    this.textViewFlightDuration = textViewFlightDuration;
    this.textViewFlightPassenger = textViewFlightPassenger;
    this.textViewFreeLuggage = textViewFreeLuggage;
    this.textViewFreeMeal = textViewFreeMeal;
    this.textViewOperatedBy = textViewOperatedBy;
    this.textViewRefundable = textViewRefundable;
    this.textViewReturnAirport = textViewReturnAirport;
    this.textViewReturnCity = textViewReturnCity;
    this.textViewReturnDate = textViewReturnDate;
    this.textViewReturnTerminal = textViewReturnTerminal;
    this.textViewReturnTime = textViewReturnTime;
    this.textViewStopOverInfo = textViewStopOverInfo;
    this.textViewTicketIncluded = textViewTicketIncluded;
    this.textViewTransit = textViewTransit;
  }
}
