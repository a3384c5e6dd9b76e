/*
 * Holds a single message TextView, which a subclass finds in its layout and passes to the
 * protected constructor to store after ViewDataBinding takes the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    protected MessageTextBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

}
