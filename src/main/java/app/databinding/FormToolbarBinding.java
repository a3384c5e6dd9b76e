/*
 * Abstract base binding for a toolbar that carries a title, a text input, left and right icons and
 * a container layout. It only stores views passed in by subclasses and offers no inflate helpers
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class FormToolbarBinding extends ViewDataBinding {
    public final TextView titleText;
    public final EditText inputField;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout containerLayout;
    public final Toolbar toolbar;


    protected FormToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , EditText inputField
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout containerLayout
        , Toolbar toolbar
    ) {
        // The superclass call must come first, and because the view fields are final, each one is
        // assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }

}
