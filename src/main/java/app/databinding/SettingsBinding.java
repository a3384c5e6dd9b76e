/*
 * Gathers the widgets of a settings-style card: a button, the card, twelve ConstraintLayout rows,
 * seven icons, four dividers, one SwitchCompat and eleven labels. With twelve rows but only eleven
 * labels and seven icons, a row's number does not imply a label or icon with the same number.
 * Match views by the names used in code, not by position. Nothing here holds state beyond the view
 * references themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  public final Button button;

  public final CardView card;

  /**
   * Rows are typed as ConstraintLayout, so only layout and generic View calls apply to them; the
   * binding attaches no listeners.
   */
  public final ConstraintLayout rowOne;

  public final ConstraintLayout rowTwo;

  public final ConstraintLayout rowThree;

  public final ConstraintLayout rowFour;

  public final ConstraintLayout rowFive;

  public final ConstraintLayout rowSix;

  public final ConstraintLayout rowSeven;

  public final ConstraintLayout rowEight;

  public final ConstraintLayout rowNine;

  public final ConstraintLayout rowTen;

  public final ConstraintLayout rowEleven;

  public final ConstraintLayout rowTwelve;

  /**
   * Seven icons against twelve rows, so some rows have no icon field here.
   */
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final View dividerFour;

  /**
   * The only SwitchCompat; its checked state lives in the view, so isChecked() gives the current
   * value, with no stored copy in this binding.
   */
  public final SwitchCompat switchView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  public final TextView labelTen;

  public final TextView labelEleven;

  /**
   * Thirty-seven views follow the three base arguments in field declaration order. Many share a
   * type, so a swapped argument still compiles and binds the wrong view.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView card, ConstraintLayout rowOne, ConstraintLayout rowTwo,
      ConstraintLayout rowThree, ConstraintLayout rowFour, ConstraintLayout rowFive,
      ConstraintLayout rowSix, ConstraintLayout rowSeven, ConstraintLayout rowEight,
      ConstraintLayout rowNine, ConstraintLayout rowTen, ConstraintLayout rowEleven,
      ConstraintLayout rowTwelve, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour,
      SwitchCompat switchView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen, TextView labelEleven) {
    // super must run before any field assignment, and each of the thirty-seven final fields is
    // assigned exactly once below, or compilation fails.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.card = card;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.rowTen = rowTen;
    this.rowEleven = rowEleven;
    this.rowTwelve = rowTwelve;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.switchView = switchView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
  }
}
