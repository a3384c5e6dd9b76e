/*
 * Holds an image view, a recycler view and a text view of a layout in final fields, which the
 * constructor assigns once from a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView textView;

    protected RecyclerListBinding4(Object component, View view, int i, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        // The int is forwarded to ViewDataBinding as its count of observed local fields.
        super(component, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
