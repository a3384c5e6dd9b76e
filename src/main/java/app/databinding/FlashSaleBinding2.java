/*
 * Binds a ConstraintLayout holding a cloud image, a title block with an image and text, a
 * countdown group of hour, minute and second texts with two separators, and two FrameLayouts,
 * without includes or bound expressions. The constructor maps the tree into thirteen slots and
 * passes the twelve child views to the superclass in its own parameter order. The override methods
 * only keep a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlashSaleBinding2 extends GroupFrameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Slots 1 to 12 follow the order the ids are listed; with slot 0 for the root, mapBindings
        // gets 13.
        viewIndexById
                .put(R.id.image_view_flash_sale_cloud, 1);
        viewIndexById.put(
                R.id.layout_title, 2);
        viewIndexById
                .put(
                        R.id.image_view_flash_sale, 3);
        viewIndexById.put(
                R.id.text_view_title, 4);
        viewIndexById
                .put(
                        R.id.group_countdown, 5);
        viewIndexById
                .put(
                        R.id.text_view_hour, 6);
        viewIndexById
                .put(
                        R.id.text_view_time_separator_1, 7);
        viewIndexById.put(
                R.id.text_view_minute, 8);
        viewIndexById
                .put(
                        R.id.text_view_time_separator_2, 9);
        viewIndexById
                .put(
                        R.id.text_view_second, 10);
        viewIndexById.put(
                R.id.layout_quick_filter, 11);
        viewIndexById.put(
                R.id.layout_hotel_list, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Overwritten by the constructor's invalidateAll before construction ends.
     */
    private long dirtyFlags = -1;

    public FlashSaleBinding2(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewIndexById));
    }

    private FlashSaleBinding2(DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // Argument order differs from slot order. The countdown Group from slot 5 comes first and
        // the title text from slot 4 last. The six TextViews go in as 6, 8, 10, 7, 9, 4, so a
        // swapped index between them still compiles but binds the wrong view.
        super(component, root, 0
                , (Group) bindings[5]
                , (ImageView) bindings[3]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[11]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; nothing is written to the views.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and calling requestRebind schedules executeBindings, which resets the
            // flag to 0.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
