/*
 * Keeps two buttons, a LinearLayout and a TextView from one layout as final fields, filled once by
 * the constructor after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding2 extends ViewDataBinding {

  public final Button buttonOne;

  public final Button buttonTwo;

  public final LinearLayout row;

  public final TextView text;

  /**
   * Both buttons share a type, so swapping their arguments still compiles and silently exchanges
   * the two fields.
   */
  protected ButtonBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne, Button buttonTwo, LinearLayout row, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.row = row;
    this.text = text;
  }
}
