/*
 * Binds a layout of a scroll indicator image and a container LinearLayout, found by id, under a
 * LinearLayoutCompat root held in slot 0. The constructor passes slots 1 and 2 to the superclass,
 * clears the root tag, links the binding to the root and calls invalidateAll. executeBindings has
 * no expressions to evaluate and only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ScrollContainerBinding extends IconRowBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Two ids plus root slot 0 give the 3 slots that mapBindings fills.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.image_view_scroll_indicator, 1);
        VIEWS_WITH_IDS.put(R.id.linear_layout_container, 2);
    }

    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags = -1;

    public ScrollContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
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
            // 1 is the only bit with field count 0. requestRebind schedules the pass that resets
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    private ScrollContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
        );
        // The root is cast to LinearLayoutCompat, so the layout's root must be that type or
        // inflation fails with ClassCastException.
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
}
