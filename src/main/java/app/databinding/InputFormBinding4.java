/*
 * Holds the views of an input form: a confirm button, a Material text field, a TextInputLayout,
 * layouts, two texts and a nested binding for an included summary. The fields are final and are
 * set once by the protected constructor after ViewDataBinding's own constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding4 extends ViewDataBinding {
  public final Button confirmButton;

  public final TextInputEditText inputField;

  public final ConstraintLayout constraintRoot;

  public final LinearLayout linearLayout;

  public final TextInputLayout inputLayout;

  public final TextView text1;

  public final TextView text2;

  /**
   * Typed as a binding class rather than a View, so the included layout's views are reached
   * through its fields.
   */
  public final ToolbarCardBinding summaryView;

  protected InputFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextInputEditText inputField, ConstraintLayout constraintRoot,
      LinearLayout linearLayout, TextInputLayout inputLayout, TextView text1, TextView text2,
      ToolbarCardBinding summaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.constraintRoot = constraintRoot;
    this.linearLayout = linearLayout;
    this.inputLayout = inputLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.summaryView = summaryView;
  }
}
