/*
 * Holds a Material button, two TextInputEditText fields, two TextInputLayout views, an image and
 * four labels from one inflated layout. The constructor sets each final field once after handing
 * setup to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding3 extends ViewDataBinding {
  public final MaterialButton submitButton;

  /**
   * TextInputEditText is an EditText subclass, so text reading and input types work as for any
   * EditText.
   */
  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final ImageView iconImage;

  /**
   * A TextInputLayout shows hint, error and counter text for the edit field placed inside it;
   * setError on this layout is what displays an error under that field.
   */
  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  protected InputFormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextInputEditText firstInput, TextInputEditText secondInput,
      ImageView iconImage, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}
