/*
 * Binds a row of a name text and a reason text under a root linear layout. Both texts go to the
 * superclass, and the root is kept in mboundView0. The id table maps the name to slot 1 and the
 * reason to slot 2. The constructor tags the root with this binding and requests an initial pass,
 * which only clears the dirty flag because the layout has no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class NameReasonBinding extends RefundPassengerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public NameReasonBinding(DataBindingComponent accessor, View view) {
        // Three slots: 0 for the root plus the two ids.
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 3, sIncludes, sViewsWithIds));
    }
    private NameReasonBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
            , (TextView) objs[1]
            , (TextView) objs[2]
        );
        this.mboundView0 = (LinearLayout) objs[0];
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_name, 1);
        sViewsWithIds.put(R.id.text_view_reason, 2);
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
