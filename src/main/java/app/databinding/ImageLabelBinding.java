/*
 * Holds an icon ImageView and a label TextView that a subclass finds in its layout and passes to
 * the protected constructor, which stores both in final public fields after ViewDataBinding takes
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLabelBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView labelText;

    protected ImageLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.labelText = labelText;
    }

}
