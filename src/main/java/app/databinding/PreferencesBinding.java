/*
 * Keeps the views of one layout as public final fields of a ViewDataBinding: eight CheckBoxes, a
 * submit Button, a header TextView, a CardView, three LinearLayout rows, a RelativeLayout bar and
 * a ScrollView. A subclass supplies them in one call to the protected constructor, which stores
 * each as passed after initialising the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; a concrete subclass must still implement ViewDataBinding's abstract methods before
 * instances can exist.
 */
public abstract class PreferencesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkOne;

  @NonNull
  public final CheckBox checkTwo;

  @NonNull
  public final CheckBox checkThree;

  @NonNull
  public final CheckBox checkFour;

  @NonNull
  public final CheckBox checkFive;

  @NonNull
  public final CheckBox checkSix;

  @NonNull
  public final CheckBox checkSeven;

  @NonNull
  public final CheckBox checkEight;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final RelativeLayout bannerBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The eight CheckBox parameters come first and in a row. Since the compiler cannot tell them
   * apart, a swap would attach a check box to the wrong field.
   */
  protected PreferencesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, CheckBox checkOne, CheckBox checkTwo, CheckBox checkThree,
      CheckBox checkFour, CheckBox checkFive, CheckBox checkSix, CheckBox checkSeven,
      CheckBox checkEight, Button submitButton, TextView headerText, CardView cardView,
      LinearLayout rowOne, RelativeLayout bannerBar, LinearLayout rowTwo,
      LinearLayout rowThree, ScrollView scrollView) {
    // Runs before the stores; each final field below is assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.checkFour = checkFour;
    this.checkFive = checkFive;
    this.checkSix = checkSix;
    this.checkSeven = checkSeven;
    this.checkEight = checkEight;
    this.submitButton = submitButton;
    this.headerText = headerText;
    this.cardView = cardView;
    this.rowOne = rowOne;
    this.bannerBar = bannerBar;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.scrollView = scrollView;
  }
}
