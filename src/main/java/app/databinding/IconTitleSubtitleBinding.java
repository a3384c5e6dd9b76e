/*
 * Binds a row with an icon, a title, a subtitle and a separator view under a root constraint
 * layout. The four children go to the superclass, and the root is kept as mboundView0. The public
 * constructor maps the inflated tree into five slots using the id table. The private constructor
 * casts them, tags the root with this binding and requests a first pass. Because the layout holds
 * no expressions, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class IconTitleSubtitleBinding extends HotelHighlightBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public IconTitleSubtitleBinding(DataBindingComponent accessor, View view) {
        // Five slots: the root at 0 and ids 1 to 4.
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 5, sIncludes, sViewsWithIds));
    }
    private IconTitleSubtitleBinding(DataBindingComponent component, View root, Object[] objs) {
        // The subtitle (slot 3) comes before the title (slot 2) to match the superclass parameter
        // order.
        super(component, root, 0
            , (ImageView) objs[1]
            , (TextView) objs[3]
            , (TextView) objs[2]
            , (View) objs[4]
        );
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_icon, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_subtitle, 3);
        sViewsWithIds.put(R.id.view_separator, 4);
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
