/*
 * Concrete binding for a LinearLayout holding a sub-rating title TextView and a score ImageView.
 * mapBindings fills three slots: the root in slot 0, the title in slot 1 and the image in slot 2.
 * The constructor passes the image and the title to the superclass and keeps the root in a private
 * field. No variables are bound, so the flag moves from -1 to 0x1 on invalidateAll and to 0 once
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SubRatingBinding extends SubRatingBaseBinding  {

    /**
     * There are no included layouts, so mapBindings uses the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_view_sub_rating_title, 1);
        viewIdMap.put(R.id.image_view_sub_rating_score, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SubRatingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers root slot 0 plus the two id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedBindings, viewIdMap));
    }
    private SubRatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 is passed before the title from slot 1, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is not a superclass argument, so it is kept here, taken from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 leaves the binding pending until the constructor's invalidateAll narrows it.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit set here; executeBindings later resets the flag to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
