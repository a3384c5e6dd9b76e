/*
 * Abstract holder for a layout with a LinearLayout and a RecyclerView, kept as final fields that
 * subclasses set by passing both views, in that order, to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
    public final LinearLayout linearLayout;

    public final RecyclerView recyclerView;

    protected RecyclerLayoutBinding2(Object bindingComponent, View root, int localFieldCount
            , LinearLayout linearLayout
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
    }

}
