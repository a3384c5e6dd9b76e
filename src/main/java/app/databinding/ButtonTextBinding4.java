/*
 * Exposes a layout's action button and title view as final fields, filled once by the protected
 * constructor from views a subclass has located; it holds no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding4 extends ViewDataBinding {
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final TextView textViewTitle;

    protected ButtonTextBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonAction, TextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAction = buttonAction;
        this.textViewTitle = textViewTitle;
    }
}
