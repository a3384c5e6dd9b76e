/*
 * Covers a single-field input card: a submit button, the card, a title, a loading bar, one text
 * field with its TextInputLayout, and a separate error text. The binding only holds these views;
 * showing progress or errors is left to its callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding extends ViewDataBinding {
  public final Button submitButton;

  public final CardView cardView;

  public final TextView titleText;

  public final ProgressBar loadingBar;

  public final TextInputEditText inputEdit;

  /**
   * In Material Components the floating hint and any setError message are shown by the
   * TextInputLayout, not by the edit field itself.
   */
  public final TextInputLayout inputLayout;

  public final TextView errorText;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardView cardView, TextView titleText, ProgressBar loadingBar,
      TextInputEditText inputEdit, TextInputLayout inputLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.loadingBar = loadingBar;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
  }
}
