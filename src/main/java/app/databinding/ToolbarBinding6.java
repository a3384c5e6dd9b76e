/*
 * Holds a toolbar and its title text view in public final fields, set once by the constructor from
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding6 extends ViewDataBinding {
    public final TextView titleText;

    public final Toolbar toolbar;

    protected ToolbarBinding6(Object component, View view, int i, TextView textView, Toolbar toolbar) {
        super(component, view, i);
        // The text view comes first in the arguments, before the toolbar.
        this.titleText = textView;
        this.toolbar = toolbar;
    }
}
