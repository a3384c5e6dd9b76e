/*
 * Exposes a filter form's views: a search button, seven check boxes, keyword and price inputs, and
 * four LinearLayout containers. A subclass resolves them and passes them, in parameter order, to
 * the protected constructor. That constructor sets up ViewDataBinding first and then stores each
 * view in a final field. No listeners or values are bound here, so callers read the inputs and
 * attach handlers to the button themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFilterBinding extends ViewDataBinding {
  public final Button searchButton;

  public final CheckBox checkBoxOne;

  public final CheckBox checkBoxTwo;

  public final CheckBox checkBoxThree;

  public final CheckBox checkBoxFour;

  public final CheckBox checkBoxFive;

  public final CheckBox checkBoxSix;

  public final CheckBox checkBoxSeven;

  /**
   * Both inputs are plain EditText views, and this class neither reads nor checks their text.
   */
  public final EditText keywordInput;

  public final EditText priceInput;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final LinearLayout layoutFourth;

  protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button searchButton, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree,
      CheckBox checkBoxFour, CheckBox checkBoxFive, CheckBox checkBoxSix, CheckBox checkBoxSeven,
      EditText keywordInput, EditText priceInput, LinearLayout layoutFirst,
      LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout layoutFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchButton = searchButton;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxSix = checkBoxSix;
    this.checkBoxSeven = checkBoxSeven;
    this.keywordInput = keywordInput;
    this.priceInput = priceInput;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
  }
}
