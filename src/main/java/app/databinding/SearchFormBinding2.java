/*
 * Holds the views of a form row in public final fields: a text input field, its input layout, a
 * spinner of the project's own type and a text view. The constructor assigns each once from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valteria.android.helpers.views.OpenCloseSpinner;

public abstract class SearchFormBinding2 extends ViewDataBinding {
    public final TextInputEditText inputEditText;

    public final OpenCloseSpinner spinner;

    public final TextInputLayout inputLayout;

    public final TextView textView;

    protected SearchFormBinding2(Object component, View view, int i, TextInputEditText inputEditText, OpenCloseSpinner spinner, TextInputLayout inputLayout, TextView textView) {
        // The int is forwarded to ViewDataBinding as its count of observed local fields.
        super(component, view, i);
        this.inputEditText = inputEditText;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
        this.textView = textView;
    }
}
