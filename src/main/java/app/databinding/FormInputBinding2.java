/*
 * Abstract binding for a form layout. It exposes layout helpers (a barrier, two guidelines and a
 * spacer), containers, four text inputs, four TextInputLayout wrappers, a submit button, images
 * including a CircleImageView avatar, and seven labels plus a caption. The protected constructor
 * receives all twenty-nine views from a subclass in a fixed order and stores each in a public
 * final field, giving callers typed references instead of id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.image.CircleImageView;

public abstract class FormInputBinding2 extends ViewDataBinding {

  /**
   * ConstraintLayout helper that positions against other views and draws nothing itself.
   */
  public final Barrier barrier;
  public final RelativeLayout container;
  public final Button submit;
  public final ImageView logo;
  public final LinearLayout formContainer;
  /**
   * The edit fields and the TextInputLayout fields below are held separately, and nothing in this
   * class records which wrapper holds which edit field.
   */
  public final TextInputEditText inputOne;
  public final TextInputEditText inputTwo;
  public final TextInputEditText inputThree;
  public final TextInputEditText inputFour;
  /**
   * Guidelines are invisible ConstraintLayout anchors, so guidelineStart and guidelineEnd only
   * matter for how other views are constrained.
   */
  public final Guideline guidelineStart;
  public final CircleImageView avatar;
  public final ImageView badge;
  public final LinearLayout layoutOne;
  public final LinearLayout layoutTwo;
  public final View divider;
  /**
   * Space comes from androidx.legacy.widget, not android.widget; the import decides which class
   * this field is.
   */
  public final Space spacer;
  public final Guideline guidelineEnd;
  public final TextView caption;
  public final TextInputLayout inputLayoutOne;
  public final TextInputLayout inputLayoutTwo;
  public final TextInputLayout inputLayoutThree;
  public final TextInputLayout inputLayoutFour;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView labelThree;
  public final TextView labelFour;
  public final TextView labelFive;
  public final TextView labelSix;
  public final TextView labelSeven;

  /**
   * Twenty-nine view parameters follow the three ViewDataBinding arguments. A subclass must supply
   * them in this exact order, because many share a type and a misplaced one would still compile.
   */
  protected FormInputBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, RelativeLayout container, Button submit, ImageView logo,
      LinearLayout formContainer, TextInputEditText inputOne, TextInputEditText inputTwo,
      TextInputEditText inputThree, TextInputEditText inputFour, Guideline guidelineStart,
      CircleImageView avatar, ImageView badge, LinearLayout layoutOne, LinearLayout layoutTwo,
      View divider, Space spacer, Guideline guidelineEnd, TextView caption,
      TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo,
      TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour, TextView labelOne,
      TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive,
      TextView labelSix, TextView labelSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.submit = submit;
    this.logo = logo;
    this.formContainer = formContainer;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.inputThree = inputThree;
    this.inputFour = inputFour;
    this.guidelineStart = guidelineStart;
    this.avatar = avatar;
    this.badge = badge;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.divider = divider;
    this.spacer = spacer;
    this.guidelineEnd = guidelineEnd;
    this.caption = caption;
    this.inputLayoutOne = inputLayoutOne;
    this.inputLayoutTwo = inputLayoutTwo;
    this.inputLayoutThree = inputLayoutThree;
    this.inputLayoutFour = inputLayoutFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }
}
