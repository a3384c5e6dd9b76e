/*
 * Keeps an icon, its row layout and a divider view as final references set by the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final View dividerView;

    protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView iconView, LinearLayout rowLayout, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rowLayout = rowLayout;
        this.dividerView = dividerView;
    }
}
