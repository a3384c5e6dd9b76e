/*
 * Binds a loading layout whose LinearLayout root holds a view flipper, an image view and a text
 * view. The public constructor maps them into four slots through the id table. The private
 * constructor passes the three child views to the superclass and keeps the root. A dirty flag
 * tracks pending rebinds, and executeBindings only clears it since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;

import com.valteria.android.R;

public class ViewFlipperLoadingBinding extends FlipperImageTextBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins at -1, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 3 go to the flipper, image and text view; slot 0 is the root, giving the
        // count of 4 below.
        sViewsWithIds.put(R.id.view_flipper, 1);
        sViewsWithIds.put(R.id.image_first_loading, 2);
        sViewsWithIds.put(R.id.text_view_loading, 3);
    }

    public ViewFlipperLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

    private ViewFlipperLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in alphabetical order of id name: image_first_loading (2), text_view_loading
        // (3), then view_flipper (1).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (ViewFlipper) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding, and invalidateAll then
        // schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
