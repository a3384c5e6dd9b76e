/*
 * Binds a ConstraintLayout-rooted seat-picking footer to the ButtonCardBinding base. The footer
 * has terms text, a pick-seat control, an "or" separator flanked by two images and a next button.
 * The constructor maps eight views by id into a 9-slot array and passes them in the superclass's
 * parameter order, then clears the root's tag, registers the binding on the root and marks it
 * dirty. All later state is one dirty flag, accessed under the object's lock and cleared by each
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class SeatPickBinding extends ButtonCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_view_confirmation_tos, 1);
        sViewsWithIds.put(R.id.constraint_layout_button, 2);
        sViewsWithIds.put(R.id.constraint_layout_pick_seat, 3);
        sViewsWithIds.put(R.id.button_pick_seat, 4);
        sViewsWithIds.put(R.id.iv_separator_left, 5);
        sViewsWithIds.put(R.id.textview_or_separator, 6);
        sViewsWithIds.put(R.id.iv_separator_right, 7);
        sViewsWithIds.put(R.id.button_next, 8);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SeatPickBinding(DataBindingComponent c, View root) {
        this(c, root, mapBindings(c, root, 9, sIncludes, sViewsWithIds));
    }

    private SeatPickBinding(DataBindingComponent c, View root, Object[] bindings) {
        // button_pick_seat in slot 4 is taken as TextView and button_next in slot 8 as Button.
        // Each cast must fit the layout's actual view class, or construction throws
        // ClassCastException.
        super(c, root, 0
                , (Button) bindings[8]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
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
