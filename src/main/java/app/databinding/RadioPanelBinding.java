/*
 * Holds a logo ImageView, two RadioButtons and a RadioGroup as public final fields on a
 * ViewDataBinding, set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RadioButton optionOne;

  @NonNull
  public final RadioButton optionTwo;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * optionOne and optionTwo share a type, so swapping their arguments compiles but exchanges which
   * field holds which button.
   */
  protected RadioPanelBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView logoImage, RadioButton optionOne, RadioButton optionTwo,
      RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionGroup = optionGroup;
  }
}
