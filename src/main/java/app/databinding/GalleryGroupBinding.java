/*
 * Binds a ConstraintLayout-rooted gallery group, made of a title, a RecyclerView of items and a
 * placeholder view, to the RecyclerSectionBinding2 base. The constructor maps the three views by
 * id and forwards the list, title and placeholder, then tags the root and marks everything dirty.
 * The dirty flag is the only shared state, and every access to it holds the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valteria.android.R;

public class GalleryGroupBinding extends RecyclerSectionBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_group_title, 1);
        sViewsWithIds.put(R.id.recycler_view_gallery_item, 2);
        // view_dummy is cast to plain View below, so any view class in the layout satisfies it.
        sViewsWithIds.put(R.id.view_dummy, 3);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GalleryGroupBinding(DataBindingComponent c, View root) {
        // 4 slots: the root plus three ids.
        this(c, root, mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private GalleryGroupBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
