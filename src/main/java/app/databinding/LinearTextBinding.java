/*
 * Holds final, non-null references to a linear container and three text views. A concrete subclass
 * supplies them through the protected constructor, which first hands the binding component, root
 * and local field count to ViewDataBinding and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;

    protected LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView titleText
        , TextView subtitleText
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
