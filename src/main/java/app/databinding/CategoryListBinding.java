/*
 * Binds a layout whose ten named child views are found by id and handed to the superclass, with no
 * included layouts and no bound expressions. The public constructor maps the view tree into an
 * eleven-slot array. The private one casts each slot to its view type, clears the root's tag,
 * stores the binding on the root and calls invalidateAll. After that, executeBindings only zeroes
 * dirtyFlags, so hasPendingBindings returns false until the next invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class CategoryListBinding extends ScrollDetailBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Each id's value is its slot in the bindings array. Slot 0 is left for the tagged root,
        // so the largest value, 10, gives the size 11 passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_view_scroll_indicator, 1);
        VIEWS_WITH_IDS.put(R.id.text_view_title, 2);
        VIEWS_WITH_IDS.put(R.id.view_separator, 3);
        VIEWS_WITH_IDS.put(R.id.nested_scroll_view_item, 4);
        VIEWS_WITH_IDS.put(R.id.text_view_basic_title, 5);
        VIEWS_WITH_IDS.put(R.id.recycler_view_basic_categories, 6);
        VIEWS_WITH_IDS.put(R.id.image_white_shield, 7);
        VIEWS_WITH_IDS.put(R.id.text_view_more, 8);
        VIEWS_WITH_IDS.put(R.id.text_view_additional_title, 9);
        VIEWS_WITH_IDS.put(R.id.recycler_view_additional_categories, 10);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public CategoryListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With field count 0, the only bit is 1 << 0, which marks the whole layout dirty.
            // requestRebind then schedules the executeBindings pass that clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameters, not the id table, so the slots
        // appear out of order. A slot whose view is not of the cast type fails with
        // ClassCastException during inflation.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[7]
                , (NestedScrollView) bindings[4]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
