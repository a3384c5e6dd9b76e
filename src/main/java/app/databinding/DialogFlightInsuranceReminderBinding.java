/*
 * Abstract base with no view fields: it only passes the component, root and local field count to
 * ViewDataBinding, so subclasses expose nothing beyond the root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of dialog_flight_insurance_reminder.
 */
public abstract class DialogFlightInsuranceReminderBinding extends ViewDataBinding {
  protected DialogFlightInsuranceReminderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
