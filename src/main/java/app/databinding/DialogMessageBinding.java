/*
 * Holds the OK button and the title, message and footer texts of a message dialog layout. The
 * class only stores these references, so any response to the OK button must be wired by whoever
 * shows the dialog.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okButton, TextView titleText, TextView messageText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
  }
}
