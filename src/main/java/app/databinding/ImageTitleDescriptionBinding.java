/*
 * Holds an image plus a title and a description text for a subclass that finds them in its layout.
 * The protected constructor stores them in final public fields after ViewDataBinding takes the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleDescriptionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Both texts are TextView, so a subclass must pass the title before the description; a swap
     * still compiles.
     */
    protected ImageTitleDescriptionBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
