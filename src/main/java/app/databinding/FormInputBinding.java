/*
 * Holds the views of a form: name and code TextInputEditText fields, a dropdownInput of type
 * InstantAutoComplete, three TextInputLayout fields named to match them, and a LinearLayout
 * container. Generated subclasses supply the views through the constructor. The fields are public
 * final, so the references cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.InstantAutoComplete;

public abstract class FormInputBinding extends ViewDataBinding {
    public final TextInputEditText nameInput;
    public final TextInputEditText codeInput;
    public final InstantAutoComplete dropdownInput;
    public final LinearLayout inputContainer;
    public final TextInputLayout nameLayout;
    public final TextInputLayout codeLayout;
    public final TextInputLayout dropdownLayout;

    /**
     * Inputs and layouts are distinct objects. Text is read from nameInput, codeInput and
     * dropdownInput, while TextInputLayout methods such as setError apply to the matching layout
     * field.
     */
    protected FormInputBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextInputEditText nameInput, final TextInputEditText codeInput, final InstantAutoComplete dropdownInput, final LinearLayout inputContainer, final TextInputLayout nameLayout, final TextInputLayout codeLayout, final TextInputLayout dropdownLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.dropdownInput = dropdownInput;
        this.inputContainer = inputContainer;
        this.nameLayout = nameLayout;
        this.codeLayout = codeLayout;
        this.dropdownLayout = dropdownLayout;
    }
}
