/*
 * Exposes the views of a profile editing form: a title, a save button, six TextInputEditText
 * fields with six TextInputLayout fields named to match, an avatar image, male and female radio
 * buttons, a RadioGroup and a ScrollView. The constructor stores each argument in its same-named
 * final field. Reading the form means reading each input's text, and a validation message is shown
 * through the matching layout's setError.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.image.AvatarImageView;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button saveButton;

  /**
   * Read text with getText, which returns an Editable that may be empty; the binding does no
   * trimming or validation.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText birthDateInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText postCodeInput;

  @NonNull
  public final AvatarImageView avatarImage;

  /**
   * The checked button is found through genderGroup.getCheckedRadioButtonId, which returns -1 when
   * neither is checked. Comparing the result with maleRadio's or femaleRadio's id tells the two
   * apart.
   */
  @NonNull
  public final AppCompatRadioButton maleRadio;

  @NonNull
  public final AppCompatRadioButton femaleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final ScrollView formScroll;

  /**
   * Error and hint text are set on these layouts rather than on the inputs, and setError(null)
   * clears an error that is showing.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout birthDateLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout postCodeLayout;

  /**
   * Nineteen view parameters follow the three base ones. The six TextInputEditText and six
   * TextInputLayout parameters each come in a row, so a swap compiles and binds the wrong field.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button saveButton, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput,
      TextInputEditText birthDateInput, TextInputEditText addressInput,
      TextInputEditText postCodeInput, AvatarImageView avatarImage, AppCompatRadioButton maleRadio,
      AppCompatRadioButton femaleRadio, RadioGroup genderGroup, ScrollView formScroll,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout birthDateLayout, TextInputLayout addressLayout,
      TextInputLayout postCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.birthDateInput = birthDateInput;
    this.addressInput = addressInput;
    this.postCodeInput = postCodeInput;
    this.avatarImage = avatarImage;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.genderGroup = genderGroup;
    this.formScroll = formScroll;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.birthDateLayout = birthDateLayout;
    this.addressLayout = addressLayout;
    this.postCodeLayout = postCodeLayout;
  }
}
