/*
 * Binds a ConstraintLayout-rooted refund card with title, subtitle, counter and chevron views to
 * the ImageTextCardBinding base. The root from slot 0 is forwarded with the other four views
 * instead of being kept in a field of its own, and the tag is then cleared on the inherited
 * rootLayout. A lock-guarded dirty flag tracks whether a rebind is pending, and a rebind only
 * clears it.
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

public class RefundInfoBinding extends ImageTextCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title_refund, 1);
        sViewsWithIds.put(R.id.text_subtitle_refund, 2);
        sViewsWithIds.put(R.id.text_counter_refund, 3);
        sViewsWithIds.put(R.id.image_view_chevron_refund, 4);
    }
    private long mDirtyFlags = -1L;

    public RefundInfoBinding(DataBindingComponent c, View root) {
        // 5 slots: the root plus four ids.
        this(c, root, mapBindings(c, root, 5, sIncludes, sViewsWithIds));
    }

    private RefundInfoBinding(DataBindingComponent c, View root, Object[] bindings) {
        // Views are passed in chevron, root, counter, subtitle, title order (slots 4, 0, 3, 2, 1)
        // to fit the superclass's parameters.
        super(c, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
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
