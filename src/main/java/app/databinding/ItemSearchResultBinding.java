/*
 * Exposes a root layout, a thumbnail, a results RecyclerView and an empty-state text view for one
 * search result layout, all fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultBinding extends ViewDataBinding {

    public final android.widget.ImageView imageThumb;

    public final androidx.recyclerview.widget.RecyclerView recyclerResults;

    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public final TextView textEmpty;

    /**
     * The root layout is the first view argument, ahead of the image, the list and the text view,
     * although it is declared third.
     */
    protected ItemSearchResultBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount,
            final androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            final android.widget.ImageView imageThumb,
            final androidx.recyclerview.widget.RecyclerView recyclerResults,
            final TextView textEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.imageThumb = imageThumb;
        this.recyclerResults = recyclerResults;
        this.textEmpty = textEmpty;
    }

}
