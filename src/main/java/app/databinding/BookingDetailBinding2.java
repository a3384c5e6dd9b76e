/*
 * Gathers the views of a booking detail layout into one object. It holds two image views, an
 * action button, seven constraint groups, two guidelines, a container, fourteen text views, two
 * dividers and three nested bindings for included layouts. The class is abstract, so a subclass
 * passes every reference through the protected constructor. That constructor gives the first three
 * arguments to ViewDataBinding and stores the rest in final public fields. Callers then change
 * these views directly, and the nested bindings reach the views inside each included layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class BookingDetailBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final Button actionButton;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to every view it references.
   * Setting visibility on groupOne through groupSeven therefore shows or hides a whole block
   * without touching each child.
   */
  public final Group groupOne;

  public final Group groupTwo;

  public final Group groupThree;

  public final Group groupFour;

  public final Group groupFive;

  public final Group groupSix;

  public final Group groupSeven;

  /**
   * Guidelines draw nothing and take no space. Other views in the ConstraintLayout are positioned
   * against them, so moving a guideline shifts everything constrained to it.
   */
  public final Guideline guidelineOne;

  public final Guideline guidelineTwo;

  public final ImageView bookingIcon;

  public final LinearLayout container;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final TextView textNine;

  public final TextView textTen;

  public final TextView textEleven;

  public final TextView textTwelve;

  public final TextView textThirteen;

  public final TextView textFourteen;

  public final PromoBinding2 includedSummary;

  /**
   * includedLineOne and includedLineTwo have the same binding type and expose the same view names.
   * The field you pick decides which include you change.
   */
  public final FlightDetailBinding2 includedLineOne;

  public final FlightDetailBinding2 includedLineTwo;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it must watch for
   * changes. Every other argument is stored unchanged in the field of the same name, so the
   * argument order must match the subclass's call.
   */
  protected BookingDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, Button actionButton, Group groupOne, Group groupTwo, Group groupThree,
      Group groupFour, Group groupFive, Group groupSix, Group groupSeven, Guideline guidelineOne,
      Guideline guidelineTwo, ImageView bookingIcon, LinearLayout container, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen,
      PromoBinding2 includedSummary, FlightDetailBinding2 includedLineOne,
      FlightDetailBinding2 includedLineTwo, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionButton = actionButton;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.groupFive = groupFive;
    this.groupSix = groupSix;
    this.groupSeven = groupSeven;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.bookingIcon = bookingIcon;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.includedSummary = includedSummary;
    this.includedLineOne = includedLineOne;
    this.includedLineTwo = includedLineTwo;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
