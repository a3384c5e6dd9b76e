package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

/**
 * Binds a layout whose CardView root holds one image view, found through a single-entry id table
 * and handed to the superclass.
 */
public class ExoticDestinationBinding extends ImageOnlyBinding2 {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1 so a rebind counts as pending until executeBindings sets it to 0.
     */
    private long dirtyFlags = -1;
    private final CardView cardView;

    static {
        // The only id-mapped view takes slot 1, which the private constructor casts to ImageView.
        sViewsWithIds.put(R.id.image_view_exotic_destination, 1);
    }

    public ExoticDestinationBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the card view root at 0 and the image view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ExoticDestinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the superclass; slot 0, the root, is kept here in cardView.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the view, then
        // invalidateAll schedules the first rebind.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
