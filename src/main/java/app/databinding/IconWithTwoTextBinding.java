/*
 * Abstract holder exposing an icon image and a title and subtitle TextView as final public fields.
 * A subclass finds the views and passes them in after the superclass setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconWithTwoTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters follow the field order: icon, title, subtitle.
     */
    protected IconWithTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
