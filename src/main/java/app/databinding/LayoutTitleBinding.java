/*
 * Holds a LinearLayout container and a title TextView for a subclass that finds them in its
 * layout. The protected constructor stores both after ViewDataBinding sets up the root, and no
 * variables are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;

    protected LayoutTitleBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
    }

}
