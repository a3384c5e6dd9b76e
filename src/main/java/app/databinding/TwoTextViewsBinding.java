/*
 * Abstract holder that exposes a title TextView and a subtitle TextView as final public fields.
 * They are set once in the constructor, after the superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The title comes first and the subtitle second; a subclass must pass them in that order.
     */
    protected TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
