/*
 * Holds a ProgressBar and two text views from one layout as final fields, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressRowBinding extends ViewDataBinding {

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * titleText and valueText share a type, so swapping them compiles.
   */
  protected ProgressRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
