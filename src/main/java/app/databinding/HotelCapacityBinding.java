/*
 * Binds a guest-capacity panel with adult and infant icons, labels and lists plus a save text.
 * `mapBindings` fills ten slots: the root `RelativeLayout` at slot 0 and nine id-mapped views at
 * slots 1–9. The views are handed to the superclass in its parameter order. The binding tracks
 * only a dirty flag that `invalidateAll` sets and `executeBindings` clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

public class HotelCapacityBinding extends DoubleListBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // The highest slot here is 9, so the array passed back from `mapBindings` is sized 10.
        viewsWithIds.put(R.id.llTitleCapacity, 1);
        viewsWithIds.put(R.id.ivAdult, 2);
        viewsWithIds.put(R.id.tvAdult, 3);
        viewsWithIds.put(R.id.ivInfant, 4);
        viewsWithIds.put(R.id.tvInfant, 5);
        viewsWithIds.put(R.id.rlHotelCapacity, 6);
        viewsWithIds.put(R.id.recycler_view_adult, 7);
        viewsWithIds.put(R.id.recycler_view_infant, 8);
        viewsWithIds.put(R.id.text_view_save, 9);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout5;

    public HotelCapacityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private HotelCapacityBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, Object[] bindings) {
        // The order mixes slots: for example, the adult icon (slot 2) comes before the title row
        // (slot 1), and the save text (slot 9) before the adult label (slot 3).
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout5 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag on the root so only the tag set by `setRootTag` identifies this
        // binding.
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // A nonzero flag set under the lock. `requestRebind` then schedules the pass that resets
        // it to 0.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
