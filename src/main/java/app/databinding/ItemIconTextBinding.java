/*
 * Holds an icon and two text views, title then description, for an icon-with-text layout. The
 * protected constructor assigns them in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding extends ViewDataBinding {

    public final ImageView imageIcon;

    public final TextView textTitle;

    public final TextView textDescription;

    protected ItemIconTextBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageIcon, final TextView textTitle,
            final TextView textDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
        this.textDescription = textDescription;
    }

}
