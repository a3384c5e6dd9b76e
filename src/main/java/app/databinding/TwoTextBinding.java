/*
 * Keeps a title text and a subtitle text of a layout as public final fields, set once by a
 * concrete subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;

    protected TwoTextBinding(final Object bindingComponent, final View root_, final int localFieldCount, final TextView titleText,
                             final TextView subtitleText) {
        super(bindingComponent, root_, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
