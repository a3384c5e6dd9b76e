/*
 * Binding for a layout with one ImageView, one RecyclerView and one title TextView. The
 * constructor stores each in a public final field from views a generated subclass passes in, and
 * sends the first three arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding3 extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    protected ImageListBinding3(final Object bindingComponent, final View root, final int localFieldCount, final ImageView imageView, final RecyclerView recyclerView, final TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
