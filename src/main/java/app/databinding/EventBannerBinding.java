/*
 * Binds a layout whose root LinearLayout holds an event RecyclerView and a placeholder CardView,
 * both located by id. The constructor maps a three-slot array and gives the parent the card from
 * slot 2 before the list from slot 1. It keeps the root locally, clears its tag and tags the root
 * with this binding before requesting the first rebind. executeBindings only resets the dirty
 * mask, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class EventBannerBinding extends CardListBinding3 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view_event, 1);
        viewsWithIds.put(R.id.card_view_image_place_holder, 2);
    }

    public EventBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private EventBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        // Nothing beyond the mask reset happens here; the views keep whatever state the layout
        // gave them.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
