/*
 * Stores two image views and one caption text view of a layout as public final fields, assigned by
 * the protected constructor in declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDualImageBinding extends ViewDataBinding {

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final TextView textCaption;

    /**
     * Callers pass the two images first; both are ImageView, so swapping them compiles but
     * exchanges the fields.
     */
    protected ItemDualImageBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final ImageView imageFirst, final ImageView imageSecond,
            final TextView textCaption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textCaption = textCaption;
    }

}
