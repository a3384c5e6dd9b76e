/*
 * Exposes an action button and two text views, a description and a title, as final fields set once
 * in the protected constructor. Because both text views are TextViews, the subclass must pass the
 * description before the title to keep each field on its own view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TextView textViewTitle;

    protected ButtonTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonAction, TextView textViewDescription, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }
}
