/*
 * Holds a radio button and two text views of a two-row choice item, and can inflate that layout
 * itself. The three-argument inflate passes the default binding component to the four-argument
 * overload. That overload inflates R.layout.item_two_row_radio_button through ViewDataBinding and
 * returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public abstract class ItemTwoRowRadioButtonBinding extends ViewDataBinding {
  /**
   * Checked state lives on this RadioButton. When it isn't inside a RadioGroup, unchecking the
   * other choices is left to the caller.
   */
  public final RadioButton radioButton;

  public final TextView titleText;

  public final TextView subtitleText;

  protected ItemTwoRowRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only uses root to build layout
   * parameters.
   */
  public static ItemTwoRowRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoRowRadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Both overloads reach this line, so the layout resource is named only here.
    return ViewDataBinding.<ItemTwoRowRadioButtonBinding>inflateInternal(inflater, R.layout.item_two_row_radio_button, root, attachToRoot, bindingComponent);
  }
}
