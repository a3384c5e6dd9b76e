/*
 * Holds twenty-five references from one inflated layout: ten checkboxes, a submit button, two text
 * inputs, two titles, a constraint layout, a relative layout, a scroll view, five linear layouts,
 * and objects of types ChipGroupBinding and ToolbarBinding5. The constructor forwards binding
 * setup to ViewDataBinding, then stores every argument in a final field. No validation or form
 * state lives here; reading the checkboxes and inputs is left to whoever holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormScreenBinding extends ViewDataBinding {
  /**
   * Checkbox fields follow parameter order, with the submit button placed between the second and
   * third checkbox, so a constructor call must keep that exact order.
   */
  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final Button submitButton;

  public final CheckBox thirdCheckBox;

  public final CheckBox fourthCheckBox;

  public final CheckBox fifthCheckBox;

  public final CheckBox sixthCheckBox;

  public final CheckBox seventhCheckBox;

  public final CheckBox eighthCheckBox;

  public final CheckBox ninthCheckBox;

  public final CheckBox tenthCheckBox;

  public final ConstraintLayout rootLayout;

  public final LinearLayout firstContainer;

  public final TextView firstTitle;

  public final LinearLayout secondContainer;

  public final TextView secondTitle;

  public final EditText firstInput;

  public final EditText secondInput;

  /**
   * The header and footer are objects of different types, ChipGroupBinding and ToolbarBinding5,
   * kept whole rather than split into their views.
   */
  public final ChipGroupBinding headerBinding;

  public final RelativeLayout relativeContainer;

  public final LinearLayout thirdContainer;

  public final LinearLayout fourthContainer;

  public final LinearLayout fifthContainer;

  /**
   * A ScrollView accepts only one direct child, so everything it scrolls must sit in a single
   * container.
   */
  public final ScrollView scrollContainer;

  public final ToolbarBinding5 footerBinding;

  protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, Button submitButton,
      CheckBox thirdCheckBox, CheckBox fourthCheckBox, CheckBox fifthCheckBox,
      CheckBox sixthCheckBox, CheckBox seventhCheckBox, CheckBox eighthCheckBox,
      CheckBox ninthCheckBox, CheckBox tenthCheckBox, ConstraintLayout rootLayout,
      LinearLayout firstContainer, TextView firstTitle, LinearLayout secondContainer,
      TextView secondTitle, EditText firstInput, EditText secondInput, ChipGroupBinding headerBinding,
      RelativeLayout relativeContainer, LinearLayout thirdContainer, LinearLayout fourthContainer,
      LinearLayout fifthContainer, ScrollView scrollContainer, ToolbarBinding5 footerBinding) {
    // After base setup the twenty-five assignments are independent and could run in any order,
    // since none reads another field.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.submitButton = submitButton;
    this.thirdCheckBox = thirdCheckBox;
    this.fourthCheckBox = fourthCheckBox;
    this.fifthCheckBox = fifthCheckBox;
    this.sixthCheckBox = sixthCheckBox;
    this.seventhCheckBox = seventhCheckBox;
    this.eighthCheckBox = eighthCheckBox;
    this.ninthCheckBox = ninthCheckBox;
    this.tenthCheckBox = tenthCheckBox;
    this.rootLayout = rootLayout;
    this.firstContainer = firstContainer;
    this.firstTitle = firstTitle;
    this.secondContainer = secondContainer;
    this.secondTitle = secondTitle;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.headerBinding = headerBinding;
    this.relativeContainer = relativeContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.scrollContainer = scrollContainer;
    this.footerBinding = footerBinding;
  }
}
