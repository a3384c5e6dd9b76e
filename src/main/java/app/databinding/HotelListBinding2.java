/*
 * Binds a hotel results screen to its superclass binding. The screen holds a shimmer placeholder,
 * an empty-result panel with a title, a description and a retry view, and the hotel RecyclerView.
 * mapBindings fills 7 slots: slots 1 to 6 go to the superclass, and the RelativeLayout in slot 0
 * is kept as the root. The dirty flag holds 0x1 from construction until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valteria.android.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class HotelListBinding2 extends ListHeaderBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The shimmer container takes slot 1 and is passed on as a plain View, so any view type is
        // accepted there.
        viewsWithIds.put(R.id.shimmer_view_container, 1);
        viewsWithIds.put(R.id.layout_empty_result, 2);
        viewsWithIds.put(R.id.text_view_empty_title, 3);
        viewsWithIds.put(R.id.text_view_empty_description, 4);
        viewsWithIds.put(R.id.button_retry, 5);
        viewsWithIds.put(R.id.recycler_view_hotel_list, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public HotelListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 7, includes, viewsWithIds));
    }
    private HotelListBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The view carrying the button_retry ID must be an ImageView, because slot 5 is cast to
        // that type here.
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        // rebind dirty flag
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, since this class binds no variables of its
                // own.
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
            // Clearing the flag is the whole binding step, because there are no values to apply.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
