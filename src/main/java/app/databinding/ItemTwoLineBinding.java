/*
 * Holds two text views, top and bottom, of a two-line layout as public final fields set by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTwoLineBinding extends ViewDataBinding {

    public final TextView textTop;

    public final TextView textBottom;

    protected ItemTwoLineBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final TextView textTop, final TextView textBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTop = textTop;
        this.textBottom = textBottom;
    }

}
