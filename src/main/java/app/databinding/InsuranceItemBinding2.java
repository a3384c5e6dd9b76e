/*
 * Binds an insurance item layout whose root ConstraintLayout holds a title TextView, a description
 * TextView and a LinearLayout for multiple insurances. The constructor maps a four-slot array and
 * gives the parent the root first, then the layout from slot 3 and the two texts from slots 2 and
 * 1. There is no local root field, so rootLayout is inherited from the parent, and its tag is
 * cleared here. Nothing is bound; the dirty mask alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class InsuranceItemBinding2 extends ConstraintTextBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_title, 1);
        viewsWithIds.put(R.id.text_view_desc, 2);
        viewsWithIds.put(R.id.linear_layout_multi_insurance, 3);
    }

    public InsuranceItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private InsuranceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
