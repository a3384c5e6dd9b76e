/*
 * Abstract base binding that holds an icon image and a label text as public final fields. A
 * subclass constructor sets them once, after the runtime base has been initialised with the root
 * and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelText;

    protected IconLabelBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView labelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
            
        this.labelText = labelText;
            
    }

}
