/*
 * Stores an image and five texts of a layout as public final fields. A concrete subclass finds the
 * views and passes them to the protected constructor, which also gives the root and local field
 * count to ViewDataBinding. The fields are set once and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFiveTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView actionText;
    public final TextView footerText;
    public final TextView extraText;

    protected ImageFiveTextBinding(final Object bindingComponent, final View root_, final int localFieldCount, final ImageView imageView, final TextView titleText, final TextView descriptionText,
                                   final TextView actionText, final TextView footerText, final TextView extraText) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.extraText = extraText;
    }

}
