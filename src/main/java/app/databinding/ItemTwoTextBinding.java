/*
 * Holds two text views, first and second, of one layout as public final fields set by the
 * protected constructor in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwoTextBinding extends ViewDataBinding {

    public final TextView textFirst;

    public final TextView textSecond;

    protected ItemTwoTextBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView textFirst, final TextView textSecond) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
    }

}
