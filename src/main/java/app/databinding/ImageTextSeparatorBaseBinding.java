/*
 * Abstract base binding that exposes an icon, a title, a subtitle and a separator view as public
 * final fields. A subclass maps the layout, then passes these views here along with the root and
 * its count of local observable fields, which the runtime base uses to size its tracking.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextSeparatorBaseBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View separator;

    protected ImageTextSeparatorBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , TextView titleText
        , TextView subtitleText
        , View separator
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
            
        this.titleText = titleText;
            
        this.subtitleText = subtitleText;
            
        this.separator = separator;
            
    }

}
