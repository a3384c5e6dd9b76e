/*
 * Attaches a ConstraintLayout-rooted date row with two text views to the TitleValueBinding base,
 * forwarding the date view and its description by id. A single dirty flag, read and written under
 * the object's lock, tells the data binding library whether a rebind is pending; executeBindings
 * just clears it because nothing is bound by expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class DateBinding extends TitleValueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_date, 1);
        sViewsWithIds.put(R.id.text_view_date_desc, 2);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DateBinding(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 3, sIncludes, sViewsWithIds));
    }

    private DateBinding(DataBindingComponent c, View root, Object[] bindings) {
        super(c, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the layout tag on the root once mapping is done, which leaves the view's plain tag
        // empty.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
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
