/*
 * Holds final references to a button, four linear layouts and five text views of one layout. All
 * are assigned once in the protected constructor, after the data binding base class is
 * initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsBinding extends ViewDataBinding {
  public final Button actionButton;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  /**
   * footer is a fourth LinearLayout declared after the text views. A subclass must supply it as
   * the last constructor argument.
   */
  public final LinearLayout footer;

  /**
   * The four LinearLayouts share one type, and so do the five TextViews. Argument position alone
   * decides which view lands in which field, and a misordered call still compiles.
   */
  protected OptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout firstLayout, LinearLayout secondLayout,
      LinearLayout thirdLayout, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.footer = footer;
  }
}
