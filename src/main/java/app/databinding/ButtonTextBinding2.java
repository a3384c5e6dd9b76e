package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of RefundRequestBinding. Fields and constructor follow the arguments that RefundRequestBinding passes to
 * it; the field names come from the view ids, or from the names RefundRequestBinding uses.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {
  public final Button buttonRequestRefund;

  public final TextView textViewDescription;

  public final TextView textViewTitle;

  protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRequestRefund,
      TextView textViewDescription,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRequestRefund = buttonRequestRefund;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }
}
