/*
 * Gathers nineteen references from one inflated layout: a login button from the Facebook SDK, two
 * constraint layouts, four linear layouts, four dividers, two labels and six objects of types
 * CardLayoutBinding, ItemIconTextBinding and ToolbarCardBinding. The constructor passes setup to
 * ViewDataBinding and then stores each argument in a final field. No other code in the class
 * touches them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;

public abstract class DetailScreenBinding extends ViewDataBinding {
  /**
   * LoginButton is a Button subclass from the Facebook SDK; this class registers no callback on it
   * and only exposes it.
   */
  public final LoginButton facebookLoginButton;

  public final ConstraintLayout firstContainer;

  public final ConstraintLayout secondContainer;

  /**
   * The three CardLayoutBinding fields differ only by name and are filled by argument position, so
   * the order of arguments decides which instance each holds.
   */
  public final CardLayoutBinding firstCardBinding;

  public final CardLayoutBinding secondCardBinding;

  public final CardLayoutBinding thirdCardBinding;

  public final ItemIconTextBinding firstRowBinding;

  public final ItemIconTextBinding secondRowBinding;

  public final LinearLayout firstLinear;

  public final LinearLayout secondLinear;

  public final LinearLayout thirdLinear;

  public final LinearLayout fourthLinear;

  public final View firstDivider;

  public final View secondDivider;

  public final View thirdDivider;

  public final View fourthDivider;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ToolbarCardBinding footerBinding;

  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLoginButton, ConstraintLayout firstContainer,
      ConstraintLayout secondContainer, CardLayoutBinding firstCardBinding,
      CardLayoutBinding secondCardBinding, CardLayoutBinding thirdCardBinding,
      ItemIconTextBinding firstRowBinding, ItemIconTextBinding secondRowBinding,
      LinearLayout firstLinear, LinearLayout secondLinear, LinearLayout thirdLinear,
      LinearLayout fourthLinear, View firstDivider, View secondDivider, View thirdDivider,
      View fourthDivider, TextView firstLabel, TextView secondLabel, ToolbarCardBinding footerBinding) {
    // No argument is checked, so any field stays null if null is passed for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButton = facebookLoginButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.firstCardBinding = firstCardBinding;
    this.secondCardBinding = secondCardBinding;
    this.thirdCardBinding = thirdCardBinding;
    this.firstRowBinding = firstRowBinding;
    this.secondRowBinding = secondRowBinding;
    this.firstLinear = firstLinear;
    this.secondLinear = secondLinear;
    this.thirdLinear = thirdLinear;
    this.fourthLinear = fourthLinear;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.footerBinding = footerBinding;
  }
}
