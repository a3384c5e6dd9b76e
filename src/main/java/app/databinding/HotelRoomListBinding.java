/*
 * Binds a room list screen whose RelativeLayout root holds a LinearLayout at slot 1. That
 * LinearLayout contains three includes: a toolbar, an empty-result layout and a shimmer list. The
 * root also holds a back-date banner, a search frame, a horizontal quick-filter row with breakfast
 * and wifi entries, a touch-intercepting nested scroll view, the room RecyclerView, a blocking
 * image and a frame container. The three includes are held in superclass fields and registered
 * here as contained bindings. Each lifecycle method cascades to them in the order stateBinding,
 * innerBinding, footerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelRoomListBinding extends BackDateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    static {
        // Sixteen slots. setIncludes(1, ...) nests the includes inside slot 1 rather than the
        // root, so their bindings land at slots 2, 3 and 4. The eleven id-mapped views take slots
        // 5 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"toolbar_two_row_hotel_share", "layout_room_empty_result", "view_shimmer_room_list"}, new int[]{2, 3, 4}, new int[]{R.layout.toolbar_two_row_hotel_share, R.layout.layout_room_empty_result, R.layout.view_shimmer_room_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout_search_bar, 5);
        sViewsWithIds.put(R.id.horizontal_scroll_view_quick_filter, 6);
        sViewsWithIds.put(R.id.linear_layout_breakfast, 7);
        sViewsWithIds.put(R.id.text_view_breakfast, 8);
        sViewsWithIds.put(R.id.linear_layout_wifi, 9);
        sViewsWithIds.put(R.id.text_view_wifi, 10);
        sViewsWithIds.put(R.id.nested_scroll_view, 11);
        sViewsWithIds.put(R.id.backDateBannerView, 12);
        sViewsWithIds.put(R.id.recycler_view_room, 13);
        sViewsWithIds.put(R.id.image_view_blocking_screen, 14);
        sViewsWithIds.put(R.id.frame_container, 15);
    }

    public HotelRoomListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private HotelRoomListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 3. Slot 1 is passed as a plain LinearLayout even though it is also the
        // parent of the includes.
        super(bindingComponent, root, 3
                , (com.valteria.android.view.backdate.BackDateBannerView) bindings[12]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.HorizontalScrollView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (app.databinding.RecyclerLayoutBinding2) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (com.valteria.android.view.InterceptTouchNestedScrollView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (app.databinding.BaseEmptyBinding) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (app.databinding.BaseToolbarBinding) bindings[2]
        );
        this.rightLayout.setTag(null);
        setContainedBinding(this.innerBinding);
        // The root, slot 0, is kept locally because the superclass receives no argument for it.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The three includes are registered here; each must be a contained binding before
        // invalidateAll below cascades to it.
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.stateBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field count 3 puts the flag at bit 3: 1L << 3 = 0x8L.
            mDirtyFlags = 0x8L;
        }
        stateBinding.invalidateAll();
        innerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags read zero. The first pending child returns
        // true.
        if (stateBinding.hasPendingBindings()) {
            return true;
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children execute, so an invalidation during their pass leaves a
            // flag set for the next frame.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(stateBinding);
        ViewDataBinding.executeBindingsOn(innerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }

}
