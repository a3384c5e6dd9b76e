/*
 * Builds the data binding for a recent-search screen. A static table maps three included layouts
 * and eight view ids to slots in a 14-element array, and the constructor passes those slots to the
 * superclass and registers the three included bindings as children. The invalidate, pending-check
 * and execute methods keep one dirty-flag word under the object's monitor and forward each call to
 * those children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RecentSearchBinding extends ScrollRelativeBinding {
    /**
     * Sized 14 because the slots used run from 0 through 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    
    private final ConstraintLayout mRootLayout;
    
    static {
        // Slot 0 hosts the toolbar include at slot 4, slot 1 hosts the search box at slot 5, and
        // slot 2 hosts the banner at slot 6.
        sIncludes.setIncludes(0, new String[] { "toolbar_default" },
            new int[] { 4 }, new int[] { R.layout.toolbar_default });
        sIncludes.setIncludes(1, new String[] { "fragment_searchbox_transport" },
            new int[] { 5 }, new int[] { R.layout.fragment_searchbox_transport });
        sIncludes.setIncludes(2, new String[] { "layout_banner_info" },
            new int[] { 6 }, new int[] { R.layout.layout_banner_info });
        // Slots 7 to 13 and slot 3 are plain id lookups, and slot 3 is handed to the superclass
        // typed only as View.
        sViewsWithIds.put(R.id.shimmer_view_container, 3);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.recent_search, 8);
        sViewsWithIds.put(R.id.ivRecent, 9);
        sViewsWithIds.put(R.id.tvRecent, 10);
        sViewsWithIds.put(R.id.ivChevronRight, 11);
        sViewsWithIds.put(R.id.image_view_blocking_screen, 12);
        sViewsWithIds.put(R.id.frame_layout_container, 13);
    }
    
    public RecentSearchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills the 14 slots before the private
        // constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count given to the superclass.
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (TextListBinding) bindings[6]
            , (SettingsBinding) bindings[5]
            , (RelativeLayout) bindings[8]
            , (ScrollView) bindings[7]
            , (View) bindings[3]
            , (ToolbarBinding4) bindings[4]
            , (TextView) bindings[10]
        );
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.loading);
        setContainedBinding(this.rating);
        // Slot 1 is not passed to the superclass, so this class holds it in its own field.
        this.mRootLayout = (ConstraintLayout) bindings[1];
        this.mRootLayout.setTag(null);
        setContainedBinding(this.price);
        setRootTag(root);
        // Marks everything dirty so the first rebind is scheduled right after construction.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated outside the lock, so their own locking never nests inside
        // this one.
        price.invalidateAll();
        rating.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (price.hasPendingBindings()) {
            return true;
        }
        if (rating.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before running the children, and no expressions of its own are
            // evaluated here.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(price);
        ViewDataBinding.executeBindingsOn(rating);
        ViewDataBinding.executeBindingsOn(loading);
    }
}
