/*
 * Exposes the views of an input form: seven input fields, six typed TextInputEditText and one
 * typed InstantAutoComplete for the city, each named alongside a TextInputLayout. It also holds a
 * photo, two sections split by a divider, a NestedScrollView, an error text, a save button and a
 * nested toolbar binding. All of them are fixed once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.InstantAutoComplete;

public abstract class FormBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final TextInputEditText nameEdit;

  public final TextInputEditText emailEdit;

  public final TextInputEditText phoneEdit;

  /**
   * The only input not typed as TextInputEditText; any behaviour beyond a plain field comes from
   * the InstantAutoComplete class, not from this binding.
   */
  public final InstantAutoComplete cityEdit;

  public final TextInputEditText addressEdit;

  public final TextInputEditText zipEdit;

  public final TextInputEditText noteEdit;

  public final ImageView photoImage;

  public final LinearLayout sectionOne;

  public final View divider;

  public final LinearLayout sectionTwo;

  public final NestedScrollView scrollView;

  /**
   * Seven layouts whose names match the seven input fields above. In Material Components, hint and
   * setError messages are shown through a TextInputLayout rather than through its edit field.
   */
  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout cityLayout;

  public final TextInputLayout addressLayout;

  public final TextInputLayout zipLayout;

  public final TextInputLayout noteLayout;

  public final TextView errorText;

  /**
   * A nested ToolbarBinding4 object, not a view; its widgets are fields of that binding.
   */
  public final ToolbarBinding4 toolbarInclude;

  /**
   * Twenty-two views follow the three base arguments, in the same order as the field declarations,
   * and each is stored without checks.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, TextInputEditText nameEdit, TextInputEditText emailEdit,
      TextInputEditText phoneEdit, InstantAutoComplete cityEdit, TextInputEditText addressEdit,
      TextInputEditText zipEdit, TextInputEditText noteEdit, ImageView photoImage,
      LinearLayout sectionOne, View divider, LinearLayout sectionTwo, NestedScrollView scrollView,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout phoneLayout,
      TextInputLayout cityLayout, TextInputLayout addressLayout, TextInputLayout zipLayout,
      TextInputLayout noteLayout, TextView errorText, ToolbarBinding4 toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.cityEdit = cityEdit;
    this.addressEdit = addressEdit;
    this.zipEdit = zipEdit;
    this.noteEdit = noteEdit;
    this.photoImage = photoImage;
    this.sectionOne = sectionOne;
    this.divider = divider;
    this.sectionTwo = sectionTwo;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.cityLayout = cityLayout;
    this.addressLayout = addressLayout;
    this.zipLayout = zipLayout;
    this.noteLayout = noteLayout;
    this.errorText = errorText;
    this.toolbarInclude = toolbarInclude;
  }
}
