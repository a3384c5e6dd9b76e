/*
 * Exposes the views of the item_flight_list layout as final typed fields and offers static inflate
 * methods that build the binding from that layout. The short inflate overload supplies the default
 * binding component and defers to the deprecated overload, which asks ViewDataBinding to inflate
 * the layout resource and return its binding. The constructor first hands the component, root and
 * local field count to ViewDataBinding, then stores every view argument in its matching field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.valteria.android.R;
import com.valteria.android.view.banner.ValteriaBanner;

public abstract class FlightListItemBinding extends ViewDataBinding {

  /**
   * Both banner fields use a custom view type from the app's own view package, not a platform
   * widget.
   */
  public final ValteriaBanner bannerOne;

  public final ValteriaBanner bannerTwo;

  /**
   * A ConstraintLayout Barrier draws nothing; its position follows the views it references, and
   * holding it lets code change that reference set.
   */
  public final Barrier barrier;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final CardView card;

  public final ImageView logoOne;

  public final ImageView logoTwo;

  public final ImageView logoThree;

  public final ImageView logoFour;

  public final ImageView logoFive;

  public final ImageView logoSix;

  public final ImageView logoSeven;

  public final LinearLayout rowOne;

  /**
   * Unlike the other rows this one is a RelativeLayout, so code treating every row as a
   * LinearLayout must handle it separately.
   */
  public final RelativeLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  public final LinearLayout rowEight;

  public final CardView card2;

  /**
   * This Space comes from androidx.legacy.widget, not android.widget, so it is not assignable to
   * android.widget.Space.
   */
  public final Space space;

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

  public final TextView textFifteen;

  public final TextView textSixteen;

  public final TextView textSeventeen;

  public final TextView textEighteen;

  public final TextView textNineteen;

  public final TextView textTwenty;

  public final TextView textTwentyOne;

  /**
   * Every argument is stored by position; within the long same-typed runs of logos, rows and texts
   * a reordered argument still compiles and binds the wrong view, so callers must pass views in
   * exactly this parameter order.
   */
  protected FlightListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValteriaBanner bannerOne, ValteriaBanner bannerTwo, Barrier barrier, ImageView icon,
      TextView titleText, TextView subtitleText, CardView card, ImageView logoOne, ImageView logoTwo,
      ImageView logoThree, ImageView logoFour, ImageView logoFive, ImageView logoSix,
      ImageView logoSeven, LinearLayout rowOne, RelativeLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LinearLayout rowEight, CardView card2, Space space, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen,
      TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen,
      TextView textTwenty, TextView textTwentyOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerOne = bannerOne;
    this.bannerTwo = bannerTwo;
    this.barrier = barrier;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.card = card;
    this.logoOne = logoOne;
    this.logoTwo = logoTwo;
    this.logoThree = logoThree;
    this.logoFour = logoFour;
    this.logoFive = logoFive;
    this.logoSix = logoSix;
    this.logoSeven = logoSeven;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.card2 = card2;
    this.space = space;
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
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent() and otherwise behaves exactly
   * like the four-argument overload.
   */
  public static FlightListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, yet it is the overload that reaches inflateInternal; the three-argument form
   * routes through it.
   */
  @Deprecated
  public static FlightListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_flight_list into root when attachToRoot is true, otherwise root only supplies
    // layout parameters; the result is cast unchecked to the declared type, so a layout whose
    // binding is not a FlightListItemBinding fails with ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_flight_list, root, attachToRoot, component);
  }
}
