/*
 * Binds a refund request block of a title, a description and a request button inside a root
 * constraint layout. The three children go to the superclass, and the root is kept in mboundView0.
 * The public constructor maps the tree into four slots using the id table. The private constructor
 * casts the slots, tags the root with this binding and requests a first pass, which only clears
 * the dirty flag because no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class RefundRequestBinding extends ButtonTextBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public RefundRequestBinding(DataBindingComponent accessor, View view) {
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 4, sIncludes, sViewsWithIds));
    }
    private RefundRequestBinding(DataBindingComponent component, View root, Object[] objs) {
        // The order is button, description, title (slots 3, 2, 1) to match the superclass
        // parameter types.
        super(component, root, 0
            , (Button) objs[3]
            , (TextView) objs[2]
            , (TextView) objs[1]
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
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_description, 2);
        sViewsWithIds.put(R.id.button_request_refund, 3);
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
