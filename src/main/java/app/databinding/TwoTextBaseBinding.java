/*
 * Abstract base binding that holds a title and a message text view as public final fields. A
 * subclass constructor assigns them once, after the runtime base has been given the root and the
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView messageText;

    protected TwoTextBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
            
        this.messageText = messageText;
            
    }

}
