/*
 * Fills the ItemTicketDetailBinding view fields from a linear layout holding an image, several
 * text views and separator views, and binds no values to them. The public constructor gathers the
 * views into an array; the private one casts each slot into the superclass constructor and ends by
 * marking the binding dirty. invalidateAll sets the single dirty bit and requests a rebind,
 * hasPendingBindings reports that bit, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class BusNoResultBindingImpl extends ItemTicketDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings: the ids fill slots 1 to 9 and the root takes slot 0, which
     * is why the array size below is 10.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_bus_no_result, 1);
        sViewsWithIds.put(R.id.text_view_bus_no_result_title, 2);
        sViewsWithIds.put(R.id.text_view_bus_no_result_desc, 3);
        sViewsWithIds.put(R.id.text_view_boarding_alternative, 4);
        sViewsWithIds.put(R.id.linear_layout_separator_alternative, 5);
        sViewsWithIds.put(R.id.view_separator_left, 6);
        sViewsWithIds.put(R.id.text_view_separator, 7);
        sViewsWithIds.put(R.id.view_separator_right, 8);
        sViewsWithIds.put(R.id.text_view_arrival_alternative, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public BusNoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BusNoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 5, the
        // separator row, is passed second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (View) bindings[6]
            , (View) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
