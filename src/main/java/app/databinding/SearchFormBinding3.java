/*
 * Holds the nineteen views of a search form: a check box, an InstantAutoComplete field, an icon,
 * two ConstraintLayout panels, seven linear rows, a TextInputLayout and six labels. All are public
 * final fields assigned once by the constructor, so callers read views directly instead of looking
 * them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.InstantAutoComplete;

public abstract class SearchFormBinding3 extends ViewDataBinding {
  public final CheckBox checkBox;

  public final InstantAutoComplete autoCompleteField;

  public final ImageView icon;

  public final ConstraintLayout firstPanel;

  public final ConstraintLayout secondPanel;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  /**
   * Typed as the material TextInputLayout, which wraps an edit field to show hints and errors;
   * this class does not fix which field it wraps.
   */
  public final TextInputLayout inputLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  protected SearchFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, InstantAutoComplete autoCompleteField, ImageView icon,
      ConstraintLayout firstPanel, ConstraintLayout secondPanel, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      LinearLayout rowSix, LinearLayout rowSeven, TextInputLayout inputLayout, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    // The seven LinearLayout and six TextView parameters come in runs, so a subclass that shifts
    // one argument still compiles. The runs must be passed in declared order.
    this.checkBox = checkBox;
    this.autoCompleteField = autoCompleteField;
    this.icon = icon;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.inputLayout = inputLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
