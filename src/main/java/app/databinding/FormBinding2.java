/*
 * Holds the views of a form: a LinearLayout container, two TextInputLayout wrappers with their
 * TextInputEditText fields, and a submit button. It binds no variables itself. A subclass finds
 * these views and passes them to the protected constructor, which stores each in a final public
 * field once ViewDataBinding has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding2 extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * The parameter order differs from the field order, so a subclass must follow this signature;
     * the two edit fields share a type, so swapping them still compiles.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount, Button submitButton, TextInputEditText nameInput, TextInputEditText emailInput, LinearLayout formLayout, TextInputLayout nameLayout, TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.formLayout = formLayout;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
    }

}
