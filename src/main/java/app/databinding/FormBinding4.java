/*
 * Holds the views of an input form as final fields: rows, two buttons, a mix of edit-text types,
 * text input layouts, a progress view, a scroll view, a spinner and an error text. The constructor
 * hands the component, root and local field count to ViewDataBinding and then assigns each view
 * argument to its field once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.MyProgressView;

public abstract class FormBinding4 extends ViewDataBinding {

  public final LinearLayout rowOne;

  public final Button buttonOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final Button buttonTwo;

  /**
   * The inputs mix two types: inputTwo, inputFour and inputEight are AppCompatEditText, the rest
   * TextInputEditText. Since TextInputEditText extends AppCompatEditText, code handling every
   * input as AppCompatEditText works, but TextInputEditText-only calls compile only on the others.
   */
  public final TextInputEditText inputOne;

  public final AppCompatEditText inputTwo;

  public final TextInputEditText inputThree;

  public final AppCompatEditText inputFour;

  public final TextInputEditText inputFive;

  public final TextInputEditText inputSix;

  public final TextInputEditText inputSeven;

  public final AppCompatEditText inputEight;

  public final TextInputEditText inputNine;

  public final TextInputEditText inputTen;

  public final TextInputEditText inputEleven;

  /**
   * A custom progress view from the app's helpers package, not a platform ProgressBar.
   */
  public final MyProgressView progress;

  public final ScrollView scroll;

  public final Spinner spinner;

  /**
   * Nothing in this class ties any TextInputLayout field to a particular input field.
   */
  public final TextInputLayout layoutOne;

  public final TextInputLayout layoutTwo;

  public final TextInputLayout layoutThree;

  public final TextInputLayout layoutFour;

  public final TextInputLayout layoutFive;

  public final TextInputLayout layoutSix;

  public final TextInputLayout layoutSeven;

  public final TextInputLayout layoutEight;

  public final TextInputLayout layoutNine;

  public final TextView errorText;

  /**
   * All arguments are positional; within the same-typed TextInputEditText, AppCompatEditText and
   * TextInputLayout runs, and among the rows and the two buttons, a reordering compiles and binds
   * the wrong view.
   */
  protected FormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rowOne, Button buttonOne, LinearLayout rowTwo, LinearLayout rowThree,
      Button buttonTwo, TextInputEditText inputOne, AppCompatEditText inputTwo,
      TextInputEditText inputThree, AppCompatEditText inputFour, TextInputEditText inputFive,
      TextInputEditText inputSix, TextInputEditText inputSeven, AppCompatEditText inputEight,
      TextInputEditText inputNine, TextInputEditText inputTen, TextInputEditText inputEleven,
      MyProgressView progress, ScrollView scroll, Spinner spinner, TextInputLayout layoutOne,
      TextInputLayout layoutTwo, TextInputLayout layoutThree, TextInputLayout layoutFour,
      TextInputLayout layoutFive, TextInputLayout layoutSix, TextInputLayout layoutSeven,
      TextInputLayout layoutEight, TextInputLayout layoutNine, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowOne = rowOne;
    this.buttonOne = buttonOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.buttonTwo = buttonTwo;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.inputFive = inputFive;
    this.inputSix = inputSix;
    this.inputSeven = inputSeven;
    this.inputEight = inputEight;
    this.inputNine = inputNine;
    this.inputTen = inputTen;
    this.inputEleven = inputEleven;
    this.progress = progress;
    this.scroll = scroll;
    this.spinner = spinner;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.errorText = errorText;
  }
}
