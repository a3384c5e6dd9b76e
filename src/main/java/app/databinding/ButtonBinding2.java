/*
 * Wraps a layout whose only named view is one Button, exposed as actionButton and supplied by a
 * data binding subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
    public final Button actionButton;

    protected ButtonBinding2(final Object bindingComponent, final View root, final int localFieldCount, final Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
