/*
 * Holds a positive and a negative button, a Spinner and a label for a small selection form. Each
 * is set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Spinner optionSpinner;

  @NonNull
  public final TextView labelView;

  /**
   * The two Buttons are told apart only by position: positiveButton comes first, then
   * negativeButton.
   */
  protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button positiveButton, Button negativeButton, Spinner optionSpinner, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.optionSpinner = optionSpinner;
    this.labelView = labelView;
  }
}
