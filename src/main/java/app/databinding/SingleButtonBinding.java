/*
 * Abstract binding that exposes one Button as a final public field. The constructor forwards the
 * component, root and field count to ViewDataBinding before storing the button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
