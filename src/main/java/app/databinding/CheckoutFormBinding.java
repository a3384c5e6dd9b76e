/*
 * Gives a form layout's views as public final fields of a ViewDataBinding: two buttons, eight
 * check boxes, two text inputs, labels, row containers, a scroll view and one nested binding. A
 * subclass supplies all of them in one call to the protected constructor, which copies each
 * argument into its field. Nothing is looked up or checked here. Observing, rebinding and
 * variables are left to ViewDataBinding and the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it cannot be created directly; a concrete subclass must implement ViewDataBinding's
 * abstract methods such as executeBindings and setVariable.
 */
public abstract class CheckoutFormBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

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
  public final EditText nameInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final ConstraintLayout formRoot;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final RelativeLayout bannerBar;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  /**
   * Unlike the other fields this holds another binding, not a View, so the views it covers are
   * reached through includedTerms rather than through this class.
   */
  @NonNull
  public final ToolbarBinding5 includedTerms;

  /**
   * Parameters follow the field order exactly. There are eight CheckBox, nine LinearLayout and
   * four TextView parameters, so swapping two of the same type still compiles and silently wires
   * the wrong view; callers must keep this order.
   */
  protected CheckoutFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, Button primaryButton, Button secondaryButton, CheckBox checkOne,
      CheckBox checkTwo, CheckBox checkThree, CheckBox checkFour, CheckBox checkFive,
      CheckBox checkSix, CheckBox checkSeven, CheckBox checkEight, EditText nameInput,
      EditText emailInput, ConstraintLayout formRoot, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, RelativeLayout bannerBar,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight,
      LinearLayout rowNine, NestedScrollView formScroll, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, ToolbarBinding5 includedTerms) {
    // Must be the first statement; every field below is final, so each has to be assigned exactly
    // once before the constructor ends or the class will not compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.checkFour = checkFour;
    this.checkFive = checkFive;
    this.checkSix = checkSix;
    this.checkSeven = checkSeven;
    this.checkEight = checkEight;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.formRoot = formRoot;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.bannerBar = bannerBar;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.formScroll = formScroll;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.includedTerms = includedTerms;
  }
}
