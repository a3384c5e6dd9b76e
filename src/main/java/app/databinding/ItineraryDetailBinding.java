/*
 * Collects the views of a flight itinerary detail: six LinearLayout sections, four icons, fifteen
 * text views for airline, flight, times, airports, fares and notes, and a footer RelativeLayout.
 * The constructor copies each argument into its final field, in parameter order, after
 * ViewDataBinding records the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItineraryDetailBinding extends ViewDataBinding {
  /**
   * Section containers. Setting one to GONE removes it and its children from layout, so a whole
   * section can be toggled without touching each child.
   */
  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final LinearLayout routeSection;

  @NonNull
  public final LinearLayout priceSection;

  @NonNull
  public final LinearLayout detailSection;

  @NonNull
  public final LinearLayout legSection;

  @NonNull
  public final LinearLayout returnLegSection;

  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final ImageView departureIcon;

  @NonNull
  public final ImageView arrivalIcon;

  @NonNull
  public final ImageView baggageIcon;

  /**
   * Each TextView is filled on its own, and the binding formats nothing, so the caller must format
   * any time, duration or price before calling setText.
   */
  @NonNull
  public final TextView airlineName;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView departureAirport;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final TextView arrivalAirport;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView cabinClass;

  @NonNull
  public final TextView baggageText;

  @NonNull
  public final TextView stopsText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView fareText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final TextView noteText;

  /**
   * Views arrive in a fixed order, and the run of fourteen consecutive TextView parameters means a
   * swap compiles and puts text into the wrong view.
   */
  protected ItineraryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerSection, LinearLayout routeSection, LinearLayout priceSection,
      LinearLayout detailSection, LinearLayout legSection, LinearLayout returnLegSection,
      ImageView airlineLogo, ImageView departureIcon, ImageView arrivalIcon, ImageView baggageIcon,
      TextView airlineName, TextView flightNumber, TextView departureTime,
      TextView departureAirport, TextView arrivalTime, TextView arrivalAirport, TextView duration,
      TextView cabinClass, TextView baggageText, TextView stopsText, TextView priceText,
      TextView fareText, TextView totalText, TextView dateText, RelativeLayout footerContainer,
      TextView noteText) {
    // Must run first; it records the component and root, and sizes the observable-field tracking
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerSection = headerSection;
    this.routeSection = routeSection;
    this.priceSection = priceSection;
    this.detailSection = detailSection;
    this.legSection = legSection;
    this.returnLegSection = returnLegSection;
    this.airlineLogo = airlineLogo;
    this.departureIcon = departureIcon;
    this.arrivalIcon = arrivalIcon;
    this.baggageIcon = baggageIcon;
    this.airlineName = airlineName;
    this.flightNumber = flightNumber;
    this.departureTime = departureTime;
    this.departureAirport = departureAirport;
    this.arrivalTime = arrivalTime;
    this.arrivalAirport = arrivalAirport;
    this.duration = duration;
    this.cabinClass = cabinClass;
    this.baggageText = baggageText;
    this.stopsText = stopsText;
    this.priceText = priceText;
    this.fareText = fareText;
    this.totalText = totalText;
    this.dateText = dateText;
    this.footerContainer = footerContainer;
    this.noteText = noteText;
  }
}
