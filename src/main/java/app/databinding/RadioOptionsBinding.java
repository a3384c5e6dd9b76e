/*
 * Holds an icon, a ScrollView, seven radio buttons and a RadioGroup for a list of choices. All are
 * set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioButton optionThree;

  @NonNull
  public final RadioButton optionFour;

  @NonNull
  public final RadioButton optionFive;

  @NonNull
  public final RadioButton optionSix;

  @NonNull
  public final RadioButton optionSeven;

  /**
   * A RadioGroup unchecks its other buttons when one is checked, but only for RadioButtons that
   * are its direct children in the layout.
   */
  @NonNull
  public final RadioGroup optionGroup;

  /**
   * The options come in order from optionOne to optionSeven, before the group. Reordering them
   * still compiles because they share a type.
   */
  protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ScrollView scrollView, RadioButton optionOne, RadioButton optionTwo,
      RadioButton optionThree, RadioButton optionFour, RadioButton optionFive,
      RadioButton optionSix, RadioButton optionSeven, RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionGroup = optionGroup;
  }
}
