/*
 * Binds a screen built on a relative-layout root. It holds a scroll view, two card backgrounds,
 * five frame containers, a subtitle text, a toolbar and three plain overlay views, all found by
 * id. The public constructor scans the root into fourteen slots and passes them to the parent in
 * its parameter order. No layouts are included and nothing is bound from variables, so the rebind
 * cycle only sets and clears one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotelSearchBinding4 extends DetailScreenBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Ids take slots 1 to 13; slot 0 is the root, found by its tag, so the scan needs 14
        // slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(com.valteria.android.R.id.scroll_view, 1);
        viewIds.put(com.valteria.android.R.id.card_view_collapsing_background, 2);
        viewIds.put(com.valteria.android.R.id.frame_layout_header, 3);
        viewIds.put(com.valteria.android.R.id.frame_layout_destination_description, 4);
        viewIds.put(com.valteria.android.R.id.frame_layout_hotel_list, 5);
        viewIds.put(com.valteria.android.R.id.text_view_flight_subtitle, 6);
        viewIds.put(com.valteria.android.R.id.frame_layout_flight_search_box, 7);
        viewIds.put(com.valteria.android.R.id.view_toolbar_gradient, 8);
        viewIds.put(com.valteria.android.R.id.card_view_toolbar_background, 9);
        viewIds.put(com.valteria.android.R.id.toolbar, 10);
        viewIds.put(com.valteria.android.R.id.view_blocking_screen, 11);
        viewIds.put(com.valteria.android.R.id.frame_layout_container, 12);
        viewIds.put(com.valteria.android.R.id.view_white_screen, 13);
    }

    public HotelSearchBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        this(bindingComponent,root, mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    private HotelSearchBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so the count is 0 and invalidateAll uses bit 0 (0x1).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            );
        // No private field keeps the root here. The parent's relativeLayout field already holds
        // slot 0, and its scan tag is cleared through it.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first rebind is scheduled with everything
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
