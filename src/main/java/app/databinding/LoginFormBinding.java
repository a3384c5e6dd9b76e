/*
 * Holds every view of a login form: a root frame, a Facebook login button, a plain login button,
 * four text inputs with four input layouts, two guidelines, three images, a scroll view, six texts
 * and the binding of an included layout. The class is abstract. A subclass finds the views and
 * passes them to the constructor, which stores each in a public final field. The form's views are
 * reached through these fields instead of by searching the view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;
    public final LoginButton facebookButton;
    public final Button loginButton;

    /**
     * Entered text is read from these edit texts. In Material forms, hints and error display
     * belong to TextInputLayout, so the layout fields below are the ones to use for those.
     */
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmInput;
    public final TextInputEditText nameInput;

    /**
     * Guidelines draw nothing. They serve as position anchors for other views in a
     * ConstraintLayout.
     */
    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;

    public final ImageView logoImage;
    public final ImageView bannerImage;
    public final ImageView helpImage;
    public final ScrollView scrollView;

    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout nameLayout;

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView errorText;
    public final TextView forgotText;
    public final TextView hintText;
    public final TextView footerText;

    /**
     * This is the binding object of an included layout, not a view. Its inner views are reached
     * through it.
     */
    public final ToolbarCardBinding includedForm;

    /**
     * Calls ViewDataBinding with the component, root and local field count, then copies the 24
     * view arguments into the fields of the same name, in declaration order.
     */
    protected LoginFormBinding(final Object bindingComponent, final View root_, final int localFieldCount, final FrameLayout rootFrame, final LoginButton facebookButton,
                               final Button loginButton, final TextInputEditText emailInput, final TextInputEditText passwordInput,
                               final TextInputEditText confirmInput, final TextInputEditText nameInput, final Guideline guidelineStart,
                               final Guideline guidelineEnd, final ImageView logoImage, final ImageView bannerImage, final ImageView helpImage,
                               final ScrollView scrollView, final TextInputLayout emailLayout, final TextInputLayout passwordLayout,
                               final TextInputLayout confirmLayout, final TextInputLayout nameLayout, final TextView titleText, final TextView subtitleText,
                               final TextView errorText, final TextView forgotText, final TextView hintText, final TextView footerText,
                               final ToolbarCardBinding includedForm) {
        super(bindingComponent, root_, localFieldCount);
        this.rootFrame = rootFrame;
        this.facebookButton = facebookButton;
        this.loginButton = loginButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.nameInput = nameInput;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.logoImage = logoImage;
        this.bannerImage = bannerImage;
        this.helpImage = helpImage;
        this.scrollView = scrollView;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.nameLayout = nameLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.forgotText = forgotText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.includedForm = includedForm;
    }

}
