/*
 * Exposes a submit button, an icon, a Material TextInputLayout and a helper text view for one
 * input form. The editable field sits inside inputLayout and is reached through getEditText, which
 * returns null if the layout holds no EditText.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView helperText;

  protected InputFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ImageView iconImage, TextInputLayout inputLayout, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.inputLayout = inputLayout;
    this.helperText = helperText;
  }
}
