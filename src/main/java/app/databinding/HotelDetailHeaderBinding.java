/*
 * Maps a ConstraintLayout-rooted header screen onto the thirteen view references of its
 * ToolbarScrollBinding2 base. The screen is built from a scroll view, cards, frames, a toolbar and
 * a gradient view. There are no includes and no bound expressions, so the binding only finds
 * views: mapBindings fills thirteen slots, and the private constructor casts all of them and
 * passes them up. The dirty flag is the only state; executing clears it and nothing else, and
 * hasPendingBindings reports only whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelDetailHeaderBinding extends ToolbarScrollBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null here and finds every slot from the root
        // and the id table below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 12; slot 0 is the root, which gives the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.card_view_collapsing_background, 2);
        sViewsWithIds.put(R.id.frame_layout_header, 3);
        sViewsWithIds.put(R.id.frame_layout_detail, 4);
        sViewsWithIds.put(R.id.text_view_flight_desc, 5);
        sViewsWithIds.put(R.id.frame_layout_search_box, 6);
        sViewsWithIds.put(R.id.view_toolbar_gradient, 7);
        sViewsWithIds.put(R.id.card_view_toolbar_background, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.relative_layout_blocking_alpha, 10);
        sViewsWithIds.put(R.id.frame_layout_container, 11);
        sViewsWithIds.put(R.id.linear_layout_blocking, 12);
    }

    public HotelDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HotelDetailHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked fields; every one of the thirteen slots, the root in slot 0 included, goes
        // to the base, so this class keeps no view field of its own.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[9]
                , (android.view.View) bindings[7]
        );
        // Clears the plain tag on the base's constraintContainer; setRootTag then attaches this
        // binding to root.
        this.constraintContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so resetting the flag is the whole pass.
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
                // With zero tracked fields, the invalidate-all flag is the lowest bit, 0x1.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
