/*
 * Concrete binding for a toolbar layout holding a close image and a title. The public constructor
 * maps the view tree into a three-slot array, and the private one passes the views to
 * ToolbarBinding7. The root here is the Toolbar itself, held by the superclass in toolbar, so no
 * separate root field is kept. executeBindings only clears mDirtyFlags, as the layout has no
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ToolbarTitleBinding3 extends ToolbarBinding7 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_close, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
    }

    private long mDirtyFlags;

    public ToolbarTitleBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root Toolbar, and slots 1 and 2 are the close image and the
        // title from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (Toolbar) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through the inherited toolbar field because slot 0 is the
        // Toolbar.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
