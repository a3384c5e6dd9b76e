/*
 * Binds an amenity row whose root LinearLayout holds an airline logo, baggage and meal images and
 * a baggage text. All five views go to the BenefitTagBinding superclass in its parameter order
 * rather than slot order. The root also goes through the superclass, so no private root field is
 * kept. Binding state is a single dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class FlightAmenityBinding extends BenefitTagBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_airline_logo, 1);
        sViewsWithIds.put(R.id.image_view_baggage, 2);
        sViewsWithIds.put(R.id.text_view_baggage, 3);
        sViewsWithIds.put(R.id.image_view_meal, 4);
    }
    /**
     * All bits start set, so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FlightAmenityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FlightAmenityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on the inherited container view after mapping, and setRootTag then stores
        // this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
