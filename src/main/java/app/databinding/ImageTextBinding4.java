/*
 * Abstract holder for a layout with one image and two text views, exposed as final fields that
 * subclasses fill through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding4 extends ViewDataBinding {
    public final ImageView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Subclasses pass the views in image, title, subtitle order.
     */
    protected ImageTextBinding4(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , TextView titleView
            , TextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
