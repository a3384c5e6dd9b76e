/*
 * Binds an eleven-slot room-detail layout with a collapsing header. The root CoordinatorLayout
 * holds two includes in slots 1 and 2, and eight id-bearing header and toolbar views fill slots
 * 3–10. mapBindings fills the array, and the private constructor passes the views and both
 * included bindings up, then registers bottomSection and contentSection as children.
 * invalidateAll, hasPendingBindings and executeBindings each act on this binding's own flag first
 * and then on those two children, in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RoomDetailBinding extends CollapsingHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang directly off slot 0, the root: content_room_detail goes to slot 1 and
        // layout_room_price to slot 2.
        sIncludes.setIncludes(0, new String[] {"content_room_detail", "layout_room_price"},
            new int[] {1, 2},
            new int[] {R.layout.content_room_detail, R.layout.layout_room_price});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.relative_layout_banner, 5);
        sViewsWithIds.put(R.id.image_view_big_thumbnail, 6);
        sViewsWithIds.put(R.id.image_view_big_thumbnail_empty, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_header_view, 9);
        sViewsWithIds.put(R.id.float_header_view, 10);
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;

    public RoomDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RoomDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local-field count of 2 matches the two included bindings and reserves bits 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.valteria.android.presentation.base.view.HeaderView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (app.databinding.BottomSectionBinding) bindings[1]
            , (app.databinding.ContentBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.valteria.android.presentation.base.view.HeaderView) bindings[9]
            );
        this.setContainedBinding(this.bottomSection);
        this.setContainedBinding(this.contentSection);
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * The own flag 0x4 is 1 shifted left by 2, just above the two reserved bits. Both children are
     * invalidated before requestRebind, so the scheduled pass finds them dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        bottomSection.invalidateAll();
        contentSection.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        if (contentSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Clears the own flag, then runs bottomSection's pending bindings and then contentSection's.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomSection);
        executeBindingsOn(contentSection);
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
