/*
 * Gathers every view reference a booking summary screen needs: confirm and cancel buttons, nested
 * bindings for the summary sections and fare rows, LinearLayout containers for those sections, and
 * loading, scrolling and bottom-bar views. After ViewDataBinding records the root and the
 * observable-field count, the constructor only stores each argument in its same-named final field.
 * The order of the arguments is therefore the whole contract with the concrete subclass that
 * inflates the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BookingSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  /**
   * Nested bindings, each with view fields of its own. The field's type, not its name, decides
   * which views can be reached through it, so check the type before assuming what a section holds.
   */
  @NonNull
  public final DetailPageBinding priceSummary;

  @NonNull
  public final LabelValueBinding contactInfo;

  @NonNull
  public final TripleTextBinding2 passengerList;

  @NonNull
  public final IncludedSummaryListBinding baggageSection;

  @NonNull
  public final ProgressContentBinding seatSection;

  @NonNull
  public final ActionFooterBinding insuranceSection;

  @NonNull
  public final InfoGridBinding2 paymentSection;

  @NonNull
  public final ImageTitleDescriptionBinding discountSection;

  @NonNull
  public final TwoTextBaseBinding taxSection;

  @NonNull
  public final ImageTextBinding4 departureItinerary;

  @NonNull
  public final ImageTextBinding4 returnItinerary;

  /**
   * The five fare and total rows share one row binding type, so code written against that type can
   * fill any of them.
   */
  @NonNull
  public final RowSingleTextWithChevronBinding adultFareRow;

  @NonNull
  public final RowSingleTextWithChevronBinding childFareRow;

  @NonNull
  public final RowSingleTextWithChevronBinding infantFareRow;

  @NonNull
  public final RowSingleTextWithChevronBinding totalRow;

  @NonNull
  public final RowSingleTextWithChevronBinding feeRow;

  /**
   * Plain containers for the sections. Setting one to GONE removes it and all of its children from
   * layout without touching the nested views one by one.
   */
  @NonNull
  public final LinearLayout layoutPassengerDetails;

  @NonNull
  public final LinearLayout layoutBaggage;

  @NonNull
  public final LinearLayout layoutSeat;

  @NonNull
  public final LinearLayout layoutInsurance;

  @NonNull
  public final LinearLayout layoutPromo;

  @NonNull
  public final LinearLayout layoutTax;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutNotes;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Loading and content containers are separate views, and this class changes neither, so a caller
   * switching between the two states must set the visibility of both.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * A Lottie animation view. Playback is started and stopped through its own API, not through the
   * binding.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * divider and shadowView are typed only as View, so only generic View operations such as
   * visibility are available on them without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Another nested binding whose own fields give access to the views of the bottom bar.
   */
  @NonNull
  public final ToolbarTextBinding bottomBar;

  @NonNull
  public final View shadowView;

  /**
   * Argument order must match the concrete subclass's call exactly. Many parameters share a type,
   * such as thirteen LinearLayouts and five row bindings, so swapping two of them still compiles
   * and binds the wrong view.
   */
  protected BookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, DetailPageBinding priceSummary,
      LabelValueBinding contactInfo, TripleTextBinding2 passengerList,
      IncludedSummaryListBinding baggageSection, ProgressContentBinding seatSection,
      ActionFooterBinding insuranceSection, InfoGridBinding2 paymentSection,
      ImageTitleDescriptionBinding discountSection, TwoTextBaseBinding taxSection,
      ImageTextBinding4 departureItinerary, ImageTextBinding4 returnItinerary,
      RowSingleTextWithChevronBinding adultFareRow, RowSingleTextWithChevronBinding childFareRow,
      RowSingleTextWithChevronBinding infantFareRow, RowSingleTextWithChevronBinding totalRow,
      RowSingleTextWithChevronBinding feeRow, LinearLayout layoutPassengerDetails,
      LinearLayout layoutBaggage, LinearLayout layoutSeat, LinearLayout layoutInsurance,
      LinearLayout layoutPromo, LinearLayout layoutTax, LinearLayout layoutFee,
      LinearLayout layoutTotal, LinearLayout layoutNotes, LinearLayout layoutFooter,
      LinearLayout layoutHeader, LinearLayout layoutLoading, LinearLayout layoutContent,
      LottieAnimationView loadingAnimation,
      ScrollView scrollContainer, View divider, ToolbarTextBinding bottomBar, View shadowView) {
    // Must come first, as Java requires of super calls. ViewDataBinding stores the binding
    // component and the root, and sizes its tracking of observable fields by _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.priceSummary = priceSummary;
    this.contactInfo = contactInfo;
    this.passengerList = passengerList;
    this.baggageSection = baggageSection;
    this.seatSection = seatSection;
    this.insuranceSection = insuranceSection;
    this.paymentSection = paymentSection;
    this.discountSection = discountSection;
    this.taxSection = taxSection;
    this.departureItinerary = departureItinerary;
    this.returnItinerary = returnItinerary;
    this.adultFareRow = adultFareRow;
    this.childFareRow = childFareRow;
    this.infantFareRow = infantFareRow;
    this.totalRow = totalRow;
    this.feeRow = feeRow;
    this.layoutPassengerDetails = layoutPassengerDetails;
    this.layoutBaggage = layoutBaggage;
    this.layoutSeat = layoutSeat;
    this.layoutInsurance = layoutInsurance;
    this.layoutPromo = layoutPromo;
    this.layoutTax = layoutTax;
    this.layoutFee = layoutFee;
    this.layoutTotal = layoutTotal;
    this.layoutNotes = layoutNotes;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutLoading = layoutLoading;
    this.layoutContent = layoutContent;
    this.loadingAnimation = loadingAnimation;
    this.scrollContainer = scrollContainer;
    this.divider = divider;
    this.bottomBar = bottomBar;
    this.shadowView = shadowView;
  }
}
