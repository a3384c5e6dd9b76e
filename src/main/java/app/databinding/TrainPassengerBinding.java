/*
 * Binds a train passenger form: a save button, a check box, two auto-complete fields, two
 * spinners, two input layouts, three layouts and a title, plus a TrainPassengerActivity variable.
 * The protected constructor stores the views once, but the activity is not among its arguments.
 * bindActivity is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.IconTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.InstantAutoComplete;
import com.valteria.android.helpers.views.OpenCloseSpinner;
import com.valteria.android.presentation.train.passenger.view.TrainPassengerActivity;

public abstract class TrainPassengerBinding extends ViewDataBinding {
  public final Button saveButton;

  public final CheckBox checkBox;

  public final AppCompatAutoCompleteTextView autoCompleteField;

  /**
   * InstantAutoComplete and OpenCloseSpinner are app view classes; this binding only keeps
   * references to them and adds no behaviour.
   */
  public final InstantAutoComplete instantField;

  public final IconTextView iconText;

  public final LinearLayout linear1;

  public final LinearLayout linear2;

  public final LinearLayout linear3;

  public final OpenCloseSpinner openSpinner;

  public final Spinner spinner;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final TextView titleText;

  /**
   * The constructor does not set this field, so it stays null until a subclass assigns it.
   */
  protected TrainPassengerActivity activity;

  protected TrainPassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, CheckBox checkBox, AppCompatAutoCompleteTextView autoCompleteField,
      InstantAutoComplete instantField, IconTextView iconText, LinearLayout linear1,
      LinearLayout linear2, LinearLayout linear3, OpenCloseSpinner openSpinner, Spinner spinner,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.checkBox = checkBox;
    this.autoCompleteField = autoCompleteField;
    this.instantField = instantField;
    this.iconText = iconText;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.openSpinner = openSpinner;
    this.spinner = spinner;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.titleText = titleText;
  }

  /**
   * Abstract here, so what happens to the given activity, including whether the activity field is
   * updated, depends on the subclass.
   */
  public abstract void bindActivity(TrainPassengerActivity activity);
}
