/*
 * Keeps final references to a Material TextInputLayout and its TextInputEditText, two linear
 * layouts and four text views of one form layout. All are assigned once in the protected
 * constructor, after the data binding base class is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {
  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextInputLayout inputLayout;

  /**
   * The typed text is read from this edit field. The TextInputLayout held in inputLayout is the
   * Material wrapper that shows hints and error messages around it.
   */
  public final TextInputEditText inputField;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstLayout, LinearLayout secondLayout, TextInputLayout inputLayout,
      TextInputEditText inputField, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
