package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of PassengerInfoBinding4. Fields and constructor follow the arguments that PassengerInfoBinding4 passes to
 * it; the field names come from the view ids, or from the names PassengerInfoBinding4 uses.
 */
public abstract class PassengerOrderBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView textViewPassengerName;

  public final TextView textViewPassengerOrderNumber;

  public final TextView textViewPassengerSeat;

  public final TextView textViewPassengerWagon;

  protected PassengerOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView textViewPassengerName,
      TextView textViewPassengerOrderNumber,
      TextView textViewPassengerSeat,
      TextView textViewPassengerWagon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textViewPassengerName = textViewPassengerName;
    this.textViewPassengerOrderNumber = textViewPassengerOrderNumber;
    this.textViewPassengerSeat = textViewPassengerSeat;
    this.textViewPassengerWagon = textViewPassengerWagon;
  }
}
