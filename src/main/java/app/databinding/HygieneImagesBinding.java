/*
 * Binds an expandable section showing hygiene images. It has a title row with a chevron, a chip
 * group and a content container under a `ConstraintLayout` root. `mapBindings` fills six slots:
 * the root at 0 and five id-mapped views at 1–5. The root is kept here and the rest are passed to
 * the superclass. As with the other leaf bindings, `invalidateAll` sets a dirty flag and
 * `executeBindings` only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HygieneImagesBinding extends ChipGroupBinding3  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The slot numbers are independent of layout nesting. The title row is slot 1 and the
        // content container slot 5, though both sit under the root.
        viewsWithIds.put(R.id.layout_title, 1);
        viewsWithIds.put(R.id.text_view_title, 2);
        viewsWithIds.put(R.id.image_view_chevron, 3);
        viewsWithIds.put(R.id.chip_group_hygiene_additional_images, 4);
        viewsWithIds.put(R.id.layout_content, 5);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HygieneImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private HygieneImagesBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The chip group (slot 4) is the first argument and the title text (slot 2) the last.
        // Changing the superclass parameters means reordering these casts.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.ChipGroup) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor body runs after this initializer, so its `invalidateAll` call replaces -1
     * with 0x1.
     */
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Only the local flag matters: this layout has no included child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
