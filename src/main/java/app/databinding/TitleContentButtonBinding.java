/*
 * Binds a row whose ConstraintLayout root holds a title text, a content text and an image with a
 * button id. All four views, root included, go to the ConstraintImageTextBinding superclass, so
 * this class declares no root field and clears the tag through the superclass's rootLayout.
 * mapBindings fills a four-slot array from the id table. No variables are bound, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class TitleContentButtonBinding extends ConstraintImageTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_content, 2);
        sViewsWithIds.put(R.id.image_view_button, 3);
    }

    /**
     * Starts at -1 so the row reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TitleContentButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private TitleContentButtonBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass signature: root, image (slot 3), content (slot 2),
        // title (slot 1); the two texts share a type, so swapping them compiles.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // Runs after super returns, so it relies on the superclass having assigned rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
