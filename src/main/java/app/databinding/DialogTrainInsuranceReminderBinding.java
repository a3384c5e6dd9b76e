/*
 * Holds the train insurance reminder dialog's title text and action button as public final fields
 * set once by the protected constructor, which passes the remaining arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of dialog_train_insurance_reminder with the views its callers use.
 */
public abstract class DialogTrainInsuranceReminderBinding extends ViewDataBinding {
  public final TextView titleText;

  public final Button actionButton;

  protected DialogTrainInsuranceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
  }
}
