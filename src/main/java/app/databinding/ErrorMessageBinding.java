/*
 * Attaches a LinearLayout-rooted error message with a title and a description to the
 * TitleValueTextBinding base. The constructor maps both text views by id and marks the binding
 * dirty. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it, each touching the flag inside a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class ErrorMessageBinding extends TitleValueTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_title_error, 1);
        sViewsWithIds.put(R.id.text_view_description_error, 2);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ErrorMessageBinding(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 3, sIncludes, sViewsWithIds));
    }

    private ErrorMessageBinding(DataBindingComponent c, View root, Object[] bindings) {
        // The description in slot 2 goes first and the title in slot 1 second, matching the
        // superclass's parameter order.
        super(c, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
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
