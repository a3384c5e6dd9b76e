/*
 * Holds an icon and five radio buttons for one layout, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonGroupBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RadioButton firstOption;

  public final RadioButton secondOption;

  public final RadioButton thirdOption;

  public final RadioButton fourthOption;

  public final RadioButton fifthOption;

  protected RadioButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption,
      RadioButton fourthOption, RadioButton fifthOption) {
    // The five RadioButton parameters share a type, so arguments passed out of order still
    // compile; each option field takes the argument at the same position. This class itself does
    // not link their checked states.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
  }
}
