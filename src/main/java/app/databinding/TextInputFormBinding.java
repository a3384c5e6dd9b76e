/*
 * Holds the parts of a single-field input form: a Material TextInputLayout with its
 * TextInputEditText, a clear icon, a container, label and hint text, a submit button and a nested
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final ImageView clearIconView;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * TextInputLayout can show an error message and a floating hint for the edit text it wraps.
   * Callers set these through this field.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final ToolbarCardBinding buttonBinding;

  protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText inputEditText, ImageView clearIconView,
      LinearLayout inputContainer, TextInputLayout inputLayout, TextView labelView,
      TextView hintView, ToolbarCardBinding buttonBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.clearIconView = clearIconView;
    this.inputContainer = inputContainer;
    this.inputLayout = inputLayout;
    this.labelView = labelView;
    this.hintView = hintView;
    this.buttonBinding = buttonBinding;
  }
}
