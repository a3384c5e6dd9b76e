/*
 * Keeps an icon, a linear layout and a label of a layout in public final fields. A concrete
 * subclass sets them once through the protected constructor, after the root and local field count
 * go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearTextBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final TextView labelView;

    protected ImageLinearTextBinding(final Object bindingComponent, final View root_, final int localFieldCount, final ImageView iconView, final LinearLayout contentLayout, final TextView labelView) {
        super(bindingComponent, root_, localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
    }

}
