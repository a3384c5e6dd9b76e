/*
 * Binds a passenger row whose root LinearLayout holds the full-name, reason and caption TextViews
 * and a border View, each found by id. The constructor maps a five-slot array and gives the parent
 * the caption from slot 3, the name from slot 1, the reason from slot 2 and the border from slot
 * 4. It keeps the root locally, clears its tag, tags the root with this binding and requests a
 * first rebind. No values are bound, so the dirty mask is the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PassengerInfoBinding2 extends TripleTextBinding {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_view_passenger_fullname, 1);
        viewsWithIds.put(R.id.text_view_reason_passenger, 2);
        viewsWithIds.put(R.id.text_view_caption_passenger, 3);
        viewsWithIds.put(R.id.view_border_passenger, 4);
    }

    public PassengerInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 5 covers slot 0 for the root and slots 1 to 4 from viewsWithIds; it must
        // exceed the largest slot used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PassengerInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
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
