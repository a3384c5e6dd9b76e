/*
 * Binds nineteen references from one inflated layout: a Facebook SDK login button and a plain
 * button, email and password inputs, two TextInputLayout views, three images, two dividers,
 * relative, frame and constraint layouts, four text views and an object of type
 * ToolbarCardBinding. The constructor passes setup to ViewDataBinding and stores each argument in
 * a final field. No login logic or input reading happens in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginScreenBinding extends ViewDataBinding {
  public final LoginButton facebookLoginButton;

  public final Button loginButton;

  public final View topDivider;

  public final View bottomDivider;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final ImageView firstLogoImage;

  public final ImageView secondLogoImage;

  public final ImageView thirdLogoImage;

  public final RelativeLayout formContainer;

  /**
   * This class never changes the frame's visibility, so showing or hiding it is up to the code
   * using the binding.
   */
  public final FrameLayout progressContainer;

  public final ConstraintLayout rootLayout;

  /**
   * These layouts are separate fields from the edit texts; hint and error text are set on them,
   * not on the inputs.
   */
  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextView firstHint;

  public final TextView secondHint;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ToolbarCardBinding headerBinding;

  protected LoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLoginButton, Button loginButton, View topDivider, View bottomDivider,
      TextInputEditText emailInput, TextInputEditText passwordInput, ImageView firstLogoImage,
      ImageView secondLogoImage, ImageView thirdLogoImage, RelativeLayout formContainer,
      FrameLayout progressContainer, ConstraintLayout rootLayout, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextView firstHint, TextView secondHint, TextView firstLabel,
      TextView secondLabel, ToolbarCardBinding headerBinding) {
    // The root given to super is what the binding's getRoot returns; rootLayout is stored as
    // passed and is not checked to be that same view.
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginButton = facebookLoginButton;
    this.loginButton = loginButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.firstLogoImage = firstLogoImage;
    this.secondLogoImage = secondLogoImage;
    this.thirdLogoImage = thirdLogoImage;
    this.formContainer = formContainer;
    this.progressContainer = progressContainer;
    this.rootLayout = rootLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.firstHint = firstHint;
    this.secondHint = secondHint;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.headerBinding = headerBinding;
  }
}
