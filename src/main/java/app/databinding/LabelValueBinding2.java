/*
 * Holds a title text, a subtitle text and a plain View used as a divider, each assigned once by
 * the constructor and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelValueBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final View divider;

  protected LabelValueBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
