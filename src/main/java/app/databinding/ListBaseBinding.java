/*
 * Abstract base binding for a layout with a recycler view between top and bottom separators, plus
 * a button row that is itself a nested binding of type TripInfoBinding2. Subclasses pass each
 * object in once, and because the fields are final they cannot be replaced afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final TripInfoBinding2 buttonRow;
    public final View topSeparator;
    public final View bottomSeparator;
    public final RecyclerView recyclerView;

    protected ListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TripInfoBinding2 buttonRow
        , View topSeparator
        , View bottomSeparator
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonRow = buttonRow;
            
        this.topSeparator = topSeparator;
            
        this.bottomSeparator = bottomSeparator;
            
        this.recyclerView = recyclerView;
            
    }

}
