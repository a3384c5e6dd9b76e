/*
 * Binds a layout whose root constraint layout holds a destination text, a free-luggage text and an
 * information image. The three child views go to the superclass, and the root is kept in
 * mboundView0. Construction maps the view tree through the id table, tags the root with this
 * binding and requests a first pass. The layout has no expressions, so the dirty flag only tracks
 * whether that pass is still owed.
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

public class DestinationLuggageBinding extends AdditionalBaggageUnavailableBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // holds flag values
    private long mDirtyFlags = -1L;

    public DestinationLuggageBinding(DataBindingComponent accessor, View view) {
        // Four slots: index 0 for the root and indices 1 to 3 from the id table.
        this(accessor, view, ViewDataBinding.mapBindings(accessor, view, 4, sIncludes, sViewsWithIds));
    }
    private DestinationLuggageBinding(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
            , (ImageView) objs[3]
            , (TextView) objs[1]
            , (TextView) objs[2]
        );
        this.mboundView0 = (ConstraintLayout) objs[0];
        // Removes the root's mapping tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    // index of each view with an id in the mapped bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_destination, 1);
        sViewsWithIds.put(R.id.text_view_free_luggage, 2);
        sViewsWithIds.put(R.id.image_view_information, 3);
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
