/*
 * Exposes a passenger form's views: a submit button, three text inputs, three TextInputLayouts, a
 * circular avatar image, three sections, a scroll view and five error texts. The protected
 * constructor forwards the component, root and field count to ViewDataBinding, then stores each
 * view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.image.CircleImageView;

public abstract class PassengerFormBinding extends ViewDataBinding {
  public final Button submitButton;

  /**
   * Each input has a layout field with a matching name, such as nameInput and nameLayout. The
   * binding keeps them as separate references and does not pair them itself.
   */
  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText phoneInput;

  public final CircleImageView avatarImage;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final LinearLayout section3;

  public final ScrollView formScroll;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  /**
   * The five error texts are numbered and are not tied to an input by name. Nothing in this class
   * decides which text belongs to which field.
   */
  public final TextView errorText1;

  public final TextView errorText2;

  public final TextView errorText3;

  public final TextView errorText4;

  public final TextView errorText5;

  protected PassengerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextInputEditText nameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, CircleImageView avatarImage, LinearLayout section1,
      LinearLayout section2, LinearLayout section3, ScrollView formScroll,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextView errorText1, TextView errorText2, TextView errorText3, TextView errorText4,
      TextView errorText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.avatarImage = avatarImage;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.formScroll = formScroll;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.errorText1 = errorText1;
    this.errorText2 = errorText2;
    this.errorText3 = errorText3;
    this.errorText4 = errorText4;
    this.errorText5 = errorText5;
  }
}
