/*
 * Holds view references for a vaccination status card (an icon, a title, a description and an
 * action button) with no bound expressions. mapBindings fills five slots; slots 1 to 4 go to the
 * superclass and the root RelativeLayout stays here. invalidateAll sets a single dirty bit that
 * the next executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class VaccinationStatusBinding extends ButtonImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1, so the binding reports pending work from the moment it is constructed.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout container;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_vaccination_status, 1);
        sViewsWithIds.put(R.id.text_view_vaccination_title, 2);
        sViewsWithIds.put(R.id.text_view_vaccination_desc, 3);
        sViewsWithIds.put(R.id.button_vaccination_status, 4);
    }

    public VaccinationStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root at 0 plus ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VaccinationStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button at slot 4 is the first argument, and the description at slot 3 comes before
        // the title at slot 2, matching super's parameter order.
        super(bindingComponent, root, 0, (Button) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only the dirty bits decide the answer, since there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
