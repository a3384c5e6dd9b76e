/*
 * Locates a card view, an arrow image, a progress bar and the LinearLayout in slot 0, and passes
 * all four to the base binding. mapBindings fills four slots from the three ids plus the root. The
 * private constructor then clears the tag of the inherited content field, registers the binding on
 * the root and calls invalidateAll. The binding pass resets dirtyFlags and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class PeduliLindungiBinding extends CardProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 1 to 3. Slot 0 is the root.
        sViewsWithIds.put(R.id.layout_cardview_peduli_lindungi, 1);
        sViewsWithIds.put(R.id.ic_arrow, 2);
        sViewsWithIds.put(R.id.loading_progress, 3);
    }

    // all bits set until the first binding pass
    private long dirtyFlags = -1L;

    public PeduliLindungiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private PeduliLindungiBinding(DataBindingComponent bindingComponent, View root                    , Object[] bindings) {
        // Arguments follow the base constructor's order, so the root LinearLayout from slot 0 is
        // passed third, not first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (CardView) bindings[1]
                , (LinearLayout) bindings[0]
                , (ProgressBar) bindings[3]
        );
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
