/*
 * Exposes seven radio buttons, their RadioGroup and two dividers, so callers can read or set the
 * chosen option directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final RadioButton optionOne;

  public final RadioButton optionTwo;

  public final RadioButton optionThree;

  public final RadioButton optionFour;

  public final RadioButton optionFive;

  public final RadioButton optionSix;

  public final RadioButton optionSeven;

  /**
   * RadioGroup.getCheckedRadioButtonId returns a view id, not a field, so map it back to optionOne
   * through optionSeven by comparing it with each button's getId().
   */
  public final RadioGroup optionGroup;

  public final View dividerOne;

  public final View dividerTwo;

  /**
   * Ten views follow the base arguments, the seven RadioButtons first, and each is stored
   * unchanged.
   */
  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioButton optionFour,
      RadioButton optionFive, RadioButton optionSix, RadioButton optionSeven,
      RadioGroup optionGroup, View dividerOne, View dividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionGroup = optionGroup;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }
}
