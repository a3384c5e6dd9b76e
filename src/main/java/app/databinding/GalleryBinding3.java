/*
 * Binds a full-screen photo gallery layout and passes its views to ScrollPagerBinding. The views
 * are a view pager, a close icon, a category label inside a horizontal scroller, a thumbnail
 * recycler, and caption and counter texts. The public constructor maps nine slots from the id
 * table, and the private one casts them and keeps the linear root in its own field. The overrides
 * share a dirty flag under the instance lock. Rebinding writes nothing into these views; it only
 * resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valteria.android.R;

public class GalleryBinding3 extends ScrollPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager_gallery, 1);
        sViewsWithIds.put(R.id.image_view_close, 2);
        sViewsWithIds.put(R.id.text_view_category, 3);
        sViewsWithIds.put(R.id.horizontal_scroll_view_photo_category, 4);
        sViewsWithIds.put(R.id.linear_layout_category, 5);
        sViewsWithIds.put(R.id.recycler_view_thumbnails, 6);
        sViewsWithIds.put(R.id.text_view_caption_image, 7);
        sViewsWithIds.put(R.id.text_view_counter, 8);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;
    public GalleryBinding3(DataBindingComponent bindingComponent, View root) {
        // The nine slots are slot 0 for the root plus ids 1 to 8. If the layout lacks one of these
        // ids, its slot stays null, and the casts pass that null on unchanged.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GalleryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalScrollView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Marking everything dirty at the end of construction keeps hasPendingBindings true until
        // the first executeBindings runs.
        this.invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
