/*
 * Binds a calendar cell layout whose root LinearLayout holds six views found by id: a today label,
 * a parent RelativeLayout, two plain Views, and two TextViews for the date and best price. The
 * constructor maps them into a seven-slot array and passes six to the parent in the parent's own
 * parameter order. It keeps the root locally, clears its tag, tags the root with this binding and
 * requests a first rebind. Nothing is bound, so the dirty mask is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class CalendarTodayBinding extends OverlayBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_today, 1);
        viewsWithIds.put(R.id.layout_parent, 2);
        viewsWithIds.put(R.id.layout_today, 3);
        viewsWithIds.put(R.id.layout_fill_parent, 4);
        viewsWithIds.put(R.id.text_view_date, 5);
        viewsWithIds.put(R.id.text_view_best_price, 6);
    }

    public CalendarTodayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private CalendarTodayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order is not slot order: it takes the View in slot 4 first and the today TextView
        // from slot 1 last, so same-typed arguments must not be swapped.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (RelativeLayout) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
