/*
 * Holds direct references to the five widgets of one layout: a button, a text input, an icon and
 * two text views. They sit on top of the data binding base class, so callers use these fields
 * instead of looking views up again.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AutoCompleteBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final EditText input;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView hintText;

  /**
   * Each argument is stored unchanged with no null check, so a missing view shows up only when a
   * caller first touches that field.
   */
  protected AutoCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, EditText input, ImageView icon, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.icon = icon;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
