/*
 * Binds a thumbnail gallery made of four images, two relative layouts, a dimming view and a count
 * text. All of these go to the superclass along with the root linear layout. The public
 * constructor maps the tree into nine slots using the id table. The private constructor casts each
 * slot to its view type, then tags the root and requests a first pass. The layout binds no
 * expressions, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ThumbnailGalleryBinding extends ImageLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // holds flag values
    private long mDirtyFlags = -1L;

    public ThumbnailGalleryBinding(DataBindingComponent accessor, View view) {
        // Nine slots: the root at 0 and ids 1 to 8.
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 9, sIncludes, sViewsWithIds));
    }
    private ThumbnailGalleryBinding(DataBindingComponent component, View root, Object[] objs) {
        // Slot 0, the root linear layout, is passed to the superclass rather than kept in a local
        // field. The two relative layouts come from slots 2 and 5.
        super(component, root, 0
            , (ImageView) objs[1]
            , (ImageView) objs[3]
            , (ImageView) objs[4]
            , (ImageView) objs[6]
            , (RelativeLayout) objs[2]
            , (LinearLayout) objs[0]
            , (RelativeLayout) objs[5]
            , (TextView) objs[8]
            , (View) objs[7]
        );
        // Clears the tag on the superclass field layoutSecond before setRootTag stores this
        // binding on the root.
        this.layoutSecond.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_thumbnail_1, 1);
        sViewsWithIds.put(R.id.layout_video_thumbnail, 2);
        sViewsWithIds.put(R.id.image_view_thumbnail_2, 3);
        sViewsWithIds.put(R.id.image_view_thumbnail_3, 4);
        sViewsWithIds.put(R.id.relative_layout_thumbnail_4, 5);
        sViewsWithIds.put(R.id.image_view_thumbnail_4, 6);
        sViewsWithIds.put(R.id.view_black_screen, 7);
        sViewsWithIds.put(R.id.text_view_image_count, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }
}
