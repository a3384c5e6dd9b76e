/*
 * Binds a ConstraintLayout-rooted item with an image and two text views to the IconTwoTextBinding
 * base. Construction maps the views by id, forwards them, tags the root with this binding and
 * schedules a first rebind. The three overrides share a single dirty flag under the object's lock,
 * and a rebind only resets it.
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

public class ContentItemBinding extends IconTwoTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_content, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_description, 3);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 1. Pending work
     * is therefore reported from creation until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ContentItemBinding(DataBindingComponent c, View root) {
        // 4 slots: the root at 0 plus the three mapped ids.
        this(c, root, mapBindings(c, root, 4, sIncludes, sViewsWithIds));
    }

    private ContentItemBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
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
